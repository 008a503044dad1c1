/*
 * Binds LocalVideoFolder items to rows showing the folder name, a video count, a fixed folder
 * icon, and a badge for unseen videos. LocalVideoFolderFragment also reads getTotalCount from it,
 * which totals new videos over every listed folder.
 */
package com.milavia.video.mvp.main.videolist.localvideo.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.utils.ViewAnimationHelper;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.holder.BaseViewHolder;
import com.syvano.localvideo.LocalVideoFolder;

import java.util.List;

/**
 * Lists the local video folders.
 */
public class LocalVideoFolderAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder creation is delegated to createHolder, which inflates the folder row layout.
        return createHolder(parent, viewType);
    }

    public FolderViewHolder createHolder(final ViewGroup parent, int type) {
        return new FolderViewHolder(inflateItemView(R.layout.local_video_folder_item, parent));
    }

    public static class FolderViewHolder extends BaseViewHolder {
        TextView nameView;
        ImageView coverView;
        ImageView newBadge;
        TextView countView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            newBadge = (ImageView) findView(R.id.local_video_new);
            nameView = (TextView) findView(R.id.folder_tv);
            coverView = (ImageView) findView(R.id.local_video_folder_img);
            countView = (TextView) findView(R.id.tv_video_count);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int index, Object item) {
        bindFolder((FolderViewHolder) holder, index, (LocalVideoFolder) item);
    }

    protected void bindFolder(FolderViewHolder holder, int index, LocalVideoFolder video) {
        holder.nameView.setText(video.folderName);

        // if there are some videos in this folder that is not seen.
        if (video.getNewVideoCount() > 0) {
            // The fade-in runs only when the badge goes from GONE to visible, so rebinding a row
            // whose badge is already shown does not replay it.
            if (holder.newBadge.getVisibility() == View.GONE) {
                holder.newBadge.setVisibility(View.VISIBLE);
                holder.newBadge.setAnimation(ViewAnimationHelper.createAlphaAnimation(0F, 1F));
            }
        } else {
            holder.newBadge.setVisibility(View.GONE);
        }

        holder.countView.setText(String.valueOf(video.getVideoCount()));
        // Every row gets the same empty-folder icon; no cover is loaded from the folder's videos.
        holder.coverView.setImageResource(R.drawable.alaska_icon_folder_empty);

        bindClickListener(holder, video, index);
    }

    /**
     * Sums getNewVideoCount over all items, e.g. folders with 2, 0 and 3 new videos give 5; an
     * empty adapter gives 0.
     */
    public int getTotalCount() {
        int count = 0;
        final List<LocalVideoFolder> items = getItems();
        for (LocalVideoFolder folder : items) {
            count += folder.getNewVideoCount();
        }
        return count;
    }
}
