package com.syvano.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvano.GalleryItem;
import com.syvano.choose.SelectionListener;
import com.syvano.compose.R;
import com.syvano.list2.BaseListAdapter;

import java.io.File;

/**
 * Adapter of the media picker lists. Rows are GalleryItem values shown by GalleryViewHolder
 * subclasses; the loader's placeholders (source -1 camera entry, source 2 recent pager) get their
 * own view types, so pickers can give them a whole grid row. Picks are reported to the
 * SelectionListener, which is also told when a limit is hit.
 */
public abstract class GalleryAdapter extends BaseListAdapter {
    /** Videos over this size (15 MB) cannot be picked. */
    public static final long MAX_VIDEO_BYTES = 15 * 1024 * 1024;
    /** Videos over this length (one minute, in ms) cannot be picked. */
    public static final long MAX_VIDEO_DURATION = 60 * 1000;

    protected SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public abstract GalleryViewHolder createHolder(ViewGroup parent, int viewType);

    protected abstract void bindGalleryItem(GalleryViewHolder holder, int position, GalleryItem item);

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindGalleryItem((GalleryViewHolder) holder, position, (GalleryItem) item);
    }

    /**
     * Items arrive from the loader untyped; each one is added as a GalleryItem.
     */
    @Override
    public void addItem(Object item) {
        super.addItem((GalleryItem) item);
    }

    /**
     * -1 for the camera entry, 0 for the recent-items pager, 1 for a media file.
     */
    @Override
    public int getItemViewType(int position) {
        GalleryItem item = (GalleryItem) getItem(position);
        if (item.source == -1) {
            return -1;
        }
        if (item.source == 2) {
            return 0;
        }
        return 1;
    }

    /**
     * How many items of the media type may be picked at once: up to 9 photos, one video or one
     * audio track.
     */
    public int spanCountFor(int mediaType) {
        return mediaType == 1 ? 9 : 1;
    }

    /**
     * True for a video over 15 MB, after telling the listener; such items are not offered.
     */
    protected boolean isImageTooBig(GalleryItem item) {
        if (item == null || !item.isVideo() || item.path == null) {
            return false;
        }
        if (new File(item.path).length() > MAX_VIDEO_BYTES) {
            if (selectionListener != null) {
                selectionListener.showVideoSizeTip();
            }
            return true;
        }
        return false;
    }

    /**
     * True for a video longer than one minute, after telling the listener.
     */
    protected boolean isTooLong(GalleryItem item) {
        if (item != null && item.isVideo() && item.duration > MAX_VIDEO_DURATION) {
            if (selectionListener != null) {
                selectionListener.showOneMinuteTip();
            }
            return true;
        }
        return false;
    }

    /**
     * One picker cell: the thumbnail, a check mark and a stroke drawn round a picked cell.
     */
    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView checkView;
        public View strokeView;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.gallery_item_image);
            checkView = (ImageView) itemView.findViewById(R.id.gallery_item_check);
            strokeView = itemView.findViewById(R.id.gallery_item_stroke);
        }

        /**
         * Loads the thumbnail, or the file itself when there is none.
         */
        public void showItem(GalleryItem item, int position) {
            if (imageView == null) {
                return;
            }
            String source = item.thumbnail != null && !item.thumbnail.isEmpty() ? item.thumbnail : item.path;
            Glide.with(imageView.getContext()).load(source).centerCrop().into(imageView);
        }

        public void setChecked(boolean check) {
            if (checkView != null) {
                checkView.setVisibility(check ? View.VISIBLE : View.GONE);
                checkView.setImageResource(getCheckIconRes());
            }
            if (strokeView != null) {
                strokeView.setVisibility(check ? View.VISIBLE : View.GONE);
            }
        }

        protected int getCheckIconRes() {
            return R.drawable.alaska_check_language;
        }
    }
}
