/*
 * Grid cell for one media item. It stores the item for the delete listener and loads the item's
 * description field as the image source with Glide. It shows a video badge for video items and
 * hides the badge for image items. The constructor looks up the thumbnail, badge and delete views
 * from the item layout. It then sizes the thumbnail to the same square that placeholder cells use,
 * so both line up in a three-column grid.
 */
package d.y.a.h.p.m1.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.model2.MediaItem2;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;

public class PrivateVideoViewHolder extends ItemViewHolder<MediaItem2>
{
    public ImageView deleteImageView;
    public ImageView imageView;
    /**
     * Last bound item; the delete click listener reads it on tap, so bindItem must set it before
     * any click.
     */
    public MediaItem2 item;
    public ImageView typeImageView;

    @Override
    public void attachItem(MediaItem2 media, int n) {
        this.bindItem(media);
    }

    /**
     * An item that is neither video nor image runs neither branch, so the badge keeps whatever
     * visibility the previously bound item left on a recycled holder.
     */
    public void bindItem(final MediaItem2 item) {
        this.item = item;
        // Glide uses whatever the description field holds as the image model.
        Glide.with(this.imageView).load(item.description).into(this.imageView);
        if (item.isVideo()) {
            final ImageView typeImageView = this.typeImageView;
            if (typeImageView != null) {
                typeImageView.setVisibility(View.VISIBLE);
            }
            this.typeImageView.setImageResource(R.drawable.media_picker_video_icon);
        }
        else if (item.isImage()) {
            final ImageView typeImageView = this.typeImageView;
            if (typeImageView != null) {
                typeImageView.setVisibility(View.GONE);
            }
        }
    }

    @ItemLayout(R.layout.item_avatar_album)
    public PrivateVideoViewHolder(final View view) {
        super(view);
        this.imageView = (ImageView) this.findView(R.id.item_imageview);
        this.typeImageView = (ImageView) this.findView(R.id.item_type_imageview);
        this.deleteImageView = (ImageView) this.findView(R.id.item_type_delete);
        // Square thumbnail: screen width split into columns with gaps between them
        final int max = Math.max(3, 1);
        final int size = (DeviceInfo.getScreenWidth() - (max - 1) * AppUtils.dpToPx(12.0f)) / max;
        final ImageView imageView = this.imageView;
        // If the layout has no image view, the sizing is skipped.
        if (imageView != null) {
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams.width != size || layoutParams.height != size) {
                layoutParams.width = size;
                layoutParams.height = size;
                this.imageView.setLayoutParams(layoutParams);
            }
        }
    }
}
