/*
 * Recycler adapter for the folder list: each row shows a folder name, its item count in
 * parentheses and a cover thumbnail loaded through Glide. addItems hides the view set by
 * setEmptyView as soon as any list arrives, and row clicks go to the adapter's item click
 * listener.
 */
package com.syvano.choose;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.utils.adapter.BaseRecyclerAdapter;
import com.brivotec.utils.adapter.holder.BaseViewHolder;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.compose.R;

import java.util.List;

import com.bumptech.glide.Glide;
public class FolderAdapter extends BaseRecyclerAdapter {

    public FolderViewHolder createFolderHolder(ViewGroup parent, int type) {
        return new FolderViewHolder(
                inflateItemView(R.layout.folder_item, parent),
                itemClickListener);
    }

    /**
     * Every view type builds the same folder row holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createFolderHolder(parent, position);
    }

    View emptyView;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void addItems(List data) {
        super.addItems(data);
        if (emptyView != null) {
            // Hidden on any addItems call, an empty list included, so it disappears once the
            // loader publishes its folders.
            emptyView.setVisibility(View.GONE);
        }
    }

    static class FolderViewHolder extends BaseViewHolder<FolderItem> {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView countText;

        /**
         * The listener is captured when the row is created, so it must be set on the adapter
         * before rows are built.
         */
        public FolderViewHolder(View itemView, ItemClickListener<FolderItem> listener) {
            super(itemView);
            thumbnail = (ImageView) findView(R.id.item_imageview);
            nameText = (TextView) findView(R.id.item_name);
            countText = (TextView) findView(R.id.item_count);
            itemClickListener = listener;
        }

        @Override
        public void bind(FolderItem item, int position) {
            super.bind(item, position);
            nameText.setText(item.folderName);
            // The count comes from FolderItem as text, so twelve items show "(12)" and a null or
            // empty list shows "(0)".
            countText.setText("(" + item.getItemCount() + ")");

            // The first entry is the "all" folder; its cover is taken from the second item.
            String imageUrl = (position == 0 ?
                    item.getItemPath(1) :
                    item.getCoverPath());
            // With a one-item all folder, getItemPath(1) returns "", and that empty string is what
            // Glide receives.
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(thumbnail);
        }
    }
}
