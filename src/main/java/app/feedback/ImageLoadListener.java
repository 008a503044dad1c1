/*
 * Glide listener bound to one preview cell's view holder: a load ends either in failure or with a
 * ready drawable, and both ways the cell's progress bar is hidden. Both methods return false, so
 * Glide still applies the image or the failure to the target as it normally would.
 */
package app.feedback;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import app.imagepreview.ImagePreviewAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageAdapter adapter;
    public final ImagePreviewAdapter.ViewHolder holder;

    public ImageLoadListener(ImageAdapter adapter, ImagePreviewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Hidden with GONE, so the bar stops taking up layout space.
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false marks the failure as not handled here, so Glide goes on with its own
        // error handling for the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof BitmapDrawable) {
            // the bitmap is fetched but not used further
            ((BitmapDrawable) resource).getBitmap();
        }
        // Hidden on success as well, so the bar never stays on screen once a load has ended.
        this.holder.progressBar.setVisibility(View.GONE);
        // False lets Glide still set the drawable on the target itself.
        return false;
    }
}
