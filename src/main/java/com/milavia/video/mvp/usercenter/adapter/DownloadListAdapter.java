/*
 * RecyclerView adapter for downloaded items, where each row shows a thumbnail loaded from the file
 * path held in the item's label, or a default cover when that file is absent. Binding casts each
 * item to CategoryKey, lets the holder load the image, then attaches the click listener for that
 * item and position.
 */
package com.milavia.video.mvp.usercenter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.mvp.feed.FeedHelper;
import com.syvano.CategoryKey;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.holder.BaseViewHolder;

import java.io.File;

public class DownloadListAdapter extends BaseListAdapter {

    public DownloadViewHolder createDownloadViewHolder(ViewGroup viewGroup, int
            itemViewType) {
        View view = inflateItemView(R.layout.profile_download_item, viewGroup);
        return new DownloadViewHolder(view);
    }

    static class DownloadViewHolder extends BaseViewHolder {
        private ImageView thumbnailView;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            thumbnailView = (ImageView) itemView.findViewById(R.id.profile_download_item_img);
        }

        public void bind(int position, CategoryKey key) {
            File thumbnail = new File(key.label);
            if (thumbnail.exists()) {
                Glide.with(getContext()).load(thumbnail).into(thumbnailView);
            } else {
                Glide.with(getContext()).clear(thumbnailView);
                FeedHelper.showDefaultCover(thumbnailView, position);
            }
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object t) {
        DownloadViewHolder downloadHolder = (DownloadViewHolder) holder;
        bindDownloadItem(downloadHolder, position, (CategoryKey) t);
    }

    protected void bindDownloadItem(DownloadViewHolder holder, int position, CategoryKey t) {
        holder.bind(position, t);
        bindClickListener(holder, t, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createDownloadViewHolder(parent, position);
    }
}
