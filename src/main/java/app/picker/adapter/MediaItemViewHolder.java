/*
 * Holds the views of one picker grid cell and fills them from a MediaItem. The thumbnail is loaded
 * with Glide, a badge marks videos and GIFs, and a duration label appears only for videos.
 * attachItem routes the bound object into bind. The adapter calls setImageSize so that each
 * thumbnail matches its computed cell width. Subclasses change how the size is applied or how the
 * duration text is built.
 */
package app.picker.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.media.picker.domain.MediaItem;

import app.media.picker.DrawableIds;
import app.media.picker.ViewIds;
import app.ui.holder.ItemViewHolder;
import java.io.File;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class MediaItemViewHolder extends ItemViewHolder {
    public ImageView imageView;
    public ImageView typeIconView;

    public TextView durationView;

    public MediaItemViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(ViewIds.item_imageview);
        typeIconView = (ImageView) itemView.findViewById(ViewIds.item_type_imageview);
        // The duration view is looked up through the base holder's findView, while the two image
        // views use itemView directly. bindDuration returns early when the layout has no duration
        // view.
        durationView = (TextView) findView(ViewIds.duration_tv);
    }

    @Override
    public void attachItem(Object item, int position) {
        // The bound object must be a MediaItem; any other type throws ClassCastException here.
        bind((MediaItem) item);
    }

    public void setImageSize(int size) {
        if (imageView == null) {
            return;
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Layout params are reassigned only when the size actually differs, because
        // setLayoutParams requests a new layout pass. Rebinding a cell at the same size therefore
        // does no layout work.
        if (params.width != size || params.height != size) {
            params.width = size;
            params.height = size;
            imageView.setLayoutParams(params);
        }
    }

    public void bind(MediaItem item) {
        RequestBuilder<?> requestBuilder;
        // A non-null item.uri is loaded in preference to the file path item.path.
        if (item.uri != null) {
            requestBuilder = Glide.with(imageView).load(item.uri);
            Log.e("", "### load from uri : " + item.uri);
        } else {
            requestBuilder = Glide.with(imageView).load(new File(item.path));
        }
        // The same drawable serves as both the loading placeholder and the error image, so a
        // failed load looks the same as one that is still in progress.
        requestBuilder.placeholder(DrawableIds.imagepicker_image_loading)
                .error(DrawableIds.imagepicker_image_loading)
                .into(imageView);
        // The checks run in order: video first, then image. The GIF badge is reached only when
        // isImage() is false and the item has mediaType 10 and viewType 1. Every other case hides
        // the badge.
        if (item.isVideo()) {
            setTypeIconVisibility(View.VISIBLE);
            typeIconView.setImageResource(DrawableIds.media_picker_video_icon);
        } else if (item.isImage()) {
            setTypeIconVisibility(View.GONE);
        } else if (item.mediaType == 10 && item.viewType == 1) {
            setTypeIconVisibility(View.VISIBLE);
            typeIconView.setImageResource(DrawableIds.media_picker_gif_type);
        } else {
            setTypeIconVisibility(View.GONE);
        }
        // Runs for every item, so a recycled cell's duration label is hidden again when it is
        // rebound to a non-video item.
        bindDuration(item);
    }

    public void setTypeIconVisibility(int visibility) {
        if (typeIconView != null) {
            typeIconView.setVisibility(visibility);
        }
    }

    /**
     * The view is hidden unless item.isVideo() is true. The value is split by 60 and 3600: 59 gives
     * "00:59", 600 gives "10:00" and 7384 gives "02:03:04". Zero or below shows "00:00", and hours
     * beyond 99 print more than two digits.
     */
    public void bindDuration(MediaItem item) {
        if (durationView == null) {
            return;
        }

        if (item.isVideo()) {
            durationView.setVisibility(View.VISIBLE);

            long duration = item.duration;

            String durationStr = "00:00";

            if (duration > 0) {
                if (duration < 60) {
                    durationStr = String.format(Locale.US, "00:%02d", (duration % 60));
                } else if (duration < (60 * 60)) {
                    durationStr = String.format(Locale.US, "%02d:%02d", (duration / 60), (duration % 60));
                } else {
                    durationStr = String.format(Locale.US, "%02d:%02d:%02d", (duration / (60 * 60)), (duration % (60 * 60) / 60), (duration % 60));
                }
            }

            durationView.setText(durationStr);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }
}
