/*
 * Glide target that loads a wheel image at a fixed size, caches the bitmap in the wheel view under
 * its URL and then redraws the view.
 */
package app.chat.luckywheel;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
public class WheelImageTarget extends SimpleTarget {
    public final LuckyWheelView wheelView;
    /**
     * This URL is the key under which the bitmap is stored in the view's bitmapCache.
     */
    public final String url;

    public WheelImageTarget(LuckyWheelView luckyWheelView, int width, int height, String url) {
        // width and height are the size Glide loads the resource at for this target.
        super(width, height);
        this.wheelView = luckyWheelView;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // resource must be a Bitmap, or the cast throws.
        this.wheelView.bitmapCache.put(this.url, (Bitmap) resource);
        // invalidate makes the view redraw now that the bitmap for this URL is in its cache.
        this.wheelView.invalidate();
    }
}
