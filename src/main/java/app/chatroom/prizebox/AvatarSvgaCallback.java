/*
 * Runs once the box SVGA animation has parsed. It loads the avatar URL through Glide as a
 * centre-cropped circle, then passes the bitmap, together with the parsed animation and cacheKey,
 * to AvatarBitmapTarget.
 */
package app.chatroom.prizebox;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util2.DeviceInfo;

public class AvatarSvgaCallback implements SVGAParser.ParseCompletion {
    public final String avatarUrl;
    public final String cacheKey;
    public final LotteryBoxOverlay overlay;

    public AvatarSvgaCallback(LotteryBoxOverlay self, String avatarUrl, String cacheKey) {
        this.overlay = self;
        this.avatarUrl = avatarUrl;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (this.overlay.selfRef.get() != null) {
            LotteryBoxOverlay target = this.overlay.selfRef.get();
            // Avatar is a circle sized relative to the screen width
            int size = DeviceInfo.getScreenWidth() * 170 / 570;
            // A corner radius of half the side, 161 for 322, turns the square crop into a circle.
            MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(size / 2));
            Glide.with(target.boxView.getContext()).asBitmap().load(this.avatarUrl).transform(transformation)
                    .into(new AvatarBitmapTarget(target, size, size, this.cacheKey, videoItem));
        }
    }

    @Override
    public void onError() {
        // After a parse error the avatar is never loaded, so imageLoaded stays false and the
        // overlay is not shown.
        Log.e("FUCK_SVGA", "onError: avatar ");
    }
}
