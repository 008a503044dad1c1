/*
 * Receives Glide's bitmap for a preview page and shows it only if the page's photo view is still
 * tagged with the item's URL, so a late load for a reused page is dropped. On success it sets the
 * bitmap, redraws, hides the loading view and posts an IndexedItem(0) event; on failure it only
 * hides the loading view.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.PreviewHolder;
import app.base.IndexedItem;
import app.callback2.Provider;

import com.previewlibrary.widgets.SmoothImageView;
import com.video.mini.R;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import org.greenrobot.eventbus.EventBus;
public class ImageLoadTarget extends SimpleTarget {

    public final Provider callback;
    public final Context context;

    public ImageLoadTarget(ImageOptions options, Provider callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (callback != null) {
            // The callback must be a PreviewHolder; any other Provider makes this cast throw
            // ClassCastException.
            PreviewHolder holder = (PreviewHolder) callback;
            // Tag check: an untagged view, or one tagged with a different URL, keeps its current
            // image and its loading view.
            if (holder.host.photoView != null && holder.host.photoView.getTag() != null
                    && holder.host.photoView.getTag().toString().equals(holder.host.item.getUrl())) {
                holder.host.photoView.setImageBitmap(bitmap);
                SmoothImageView photoView = holder.host.photoView;
                // SmoothImageView works its transition transform out from its current size each
                // time it runs, so a new bitmap leaves no cached transform to reset; a redraw is
                // enough.
                photoView.invalidate();
                holder.host.loadingView.setVisibility(View.GONE);
                EventBus.getDefault().post(new IndexedItem(0));
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (callback != null) {
            context.getResources().getDrawable(R.drawable.alaska_default_loading);
            // On failure the loading view is hidden without any tag check, whatever URL the photo
            // view now shows.
            PreviewHolder holder = (PreviewHolder) callback;
            holder.host.loadingView.setVisibility(View.GONE);
        }
    }
}
