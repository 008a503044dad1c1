/*
 * Recycler adapter that builds every row, whatever the view type, as a TagViewHolder inflated from
 * the tag item layout.
 */
package com.milavia.video.mvp.search.tags.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.search.tags.holder.TagViewHolder;
import com.brivotec.utils.adapter.BaseRecyclerAdapter;

public class TagAdapter extends BaseRecyclerAdapter {

    public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {
        TagViewHolder viewHolder = new TagViewHolder(this.inflateItemView(R.layout.search_tag_item, parent));
        // The holder takes whatever listener the adapter holds at creation time, so the adapter's
        // listener must be set before rows are created; SearchTagFragment sets it right after
        // setAdapter.
        viewHolder.setItemClickListener(this.itemClickListener);
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createTagViewHolder(parent, viewType);
    }
}
