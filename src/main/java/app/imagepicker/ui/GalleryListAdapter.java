/*
 * Shows GalleryItem thumbnails in a RecyclerView and forwards taps to the adapter's listener. Each
 * holder loads the image from the item's path with Glide and sets a badge on the optional type
 * icon from mediaType and viewType. Every bind also installs a click handler that drops taps
 * flagged by AppUtils.isFastClick and refuses videos of 15 MB or more with a toast before calling
 * the listener. ResizingGalleryListAdapter supplies the view holders and view types.
 */
package app.imagepicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brivotec.imagepicker.GalleryItem;

import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.parser.AppUtils;
import com.bumptech.glide.Glide;

import java.io.File;

public abstract class GalleryListAdapter extends ItemAdapter<GalleryItem, GalleryListAdapter.GalleryViewHolder> {

    public static class GalleryViewHolder extends ItemViewHolder<GalleryItem> {
        public ImageView imageView;
        /**
         * May be null, because findViewById returns null when the inflated layout has no
         * item_type_imageview; every use below checks for that.
         */
        public ImageView typeImageView;

        @Override
        public void attachItem(GalleryItem obj, int i) {
            bindGalleryItem(obj);
        }

        /**
         * mediaType 3 gets the video play badge
         * whatever its viewType. mediaType 10 gets the GIF badge, and mediaType 1 hides the badge,
         * but both only for viewType 1.
         */
        public void bindGalleryItem(GalleryItem galleryItem) {
            Glide.with(this.imageView).load(new File(galleryItem.path)).into(this.imageView);
            if (galleryItem.mediaType == 3) {
                setTypeIconVisibility(View.VISIBLE);
                if (this.typeImageView != null) this.typeImageView.setImageResource(DrawableRes2.imagepicker_news_video_play);
                return;
            } else if (galleryItem.mediaType == 1 && galleryItem.viewType == 1) {
                setTypeIconVisibility(View.GONE);
                return;
            } else if (galleryItem.mediaType == 10 && galleryItem.viewType == 1) {
                setTypeIconVisibility(View.VISIBLE);
                if (this.typeImageView != null) this.typeImageView.setImageResource(DrawableRes2.imagepicker_gif_type);
                return;
            } else {
                return;
            }
        }

        public void setTypeIconVisibility(int visibility) {
            ImageView imageView = this.typeImageView;
            if (imageView != null) {
                imageView.setVisibility(visibility);
            }
        }

        public GalleryViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(IdRes2.item_imageview);
            this.typeImageView = (ImageView) view.findViewById(IdRes2.item_type_imageview);
        }
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder viewHolder, final int i) {
        super.onBindViewHolder(viewHolder, i);
        final GalleryItem item = getItem(i);
        // A new listener is attached on each bind so the captured item and position match the row
        // just bound.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick runs before the listener check, and any tap it flags is ignored;
                // with no listener set, taps do nothing.
                if (!AppUtils.isFastClick() && GalleryListAdapter.this.listener != null) {
                    if (item.mediaType == 3) {
                        // videos of 15 MB or more are rejected
                        File file = new File(item.path);
                        // 15728640 is 15 × 1024 × 1024 bytes, so a file of exactly 15,728,640
                        // bytes is already refused. A file that does not exist skips the size test
                        // and goes on to the listener.
                        if (file.exists() && file.length() >= 15728640L) {
                            Toast.makeText(view.getContext(), StringRes2.video_too_big, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    GalleryListAdapter.this.listener.onClick(item, i);
                }
            }
        });
    }
}
