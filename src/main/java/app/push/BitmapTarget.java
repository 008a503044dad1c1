/*
 * Glide target that hands a decoded bitmap to a ClickCallback once loading finishes. The loader
 * argument is accepted but not kept, and with a null callback the bitmap is dropped.
 */
package app.push;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.push.click.ClickCallback;

public class BitmapTarget extends SimpleTarget<Bitmap> {

    public final ClickCallback callback;

    public BitmapTarget(DefaultImageLoader loader, ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (callback != null) {
            callback.onResourceReady(bitmap);
        }
    }
}
