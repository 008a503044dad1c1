/*
 * Glide target that receives the rounded avatar bitmap, binds it as a dynamic image under cacheKey
 * into the parsed box animation, and hands the result to the overlay's box view. It marks the
 * avatar half of the overlay as ready and lets showOverlay decide whether the box half is ready
 * too.
 */
package app.chatroom.prizebox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class AvatarBitmapTarget extends CustomTarget {
    public final String cacheKey;
    public final SVGAVideoEntity resource;
    public final LotteryBoxOverlay overlay;

    public AvatarBitmapTarget(LotteryBoxOverlay overlay, int width, int height, String cacheKey, SVGAVideoEntity resource) {
        super(width, height);
        this.overlay = overlay;
        this.cacheKey = cacheKey;
        this.resource = resource;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The overlay is reached only through its self reference; if that is empty, the bitmap is
        // dropped and nothing is shown.
        if (this.overlay.selfRef.get() != null) {
            LotteryBoxOverlay target = this.overlay.selfRef.get();
            Log.e("FUCK_SVGA", "onComplete: \u7528\u6237\u5934\u50cf\u597d\u4e86");
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            dynamicEntity.setDynamicImage(bitmap, this.cacheKey);
            SVGADrawable drawable = new SVGADrawable(this.resource, dynamicEntity);
            target.boxView.setImageDrawable(drawable);
            target.imageLoaded = true;
            // Shows only if boxReady is already set; otherwise LotteryBoxSvgaCallback triggers the
            // display later.
            target.showOverlay();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (this.overlay.selfRef.get() != null) {
            // Stops the box animation and clears its frame when Glide releases the bitmap, so the
            // view stops drawing a bitmap Glide has taken back.
            this.overlay.selfRef.get().boxView.stopAnimation(true);
        }
    }
}
