/*
 * Receives the parsed box animation and installs it on the overlay's background view to play once
 * and clear when stopped. It then marks the box ready and asks the overlay to show.
 */
package app.chatroom.prizebox;

import android.util.Log;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class LotteryBoxSvgaCallback implements SVGAParser.ParseCompletion {
    public final LotteryBoxOverlay overlay;

    public LotteryBoxSvgaCallback(LotteryBoxOverlay self) {
        this.overlay = self;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        Log.e("FUCK_SVGA", "onComplete: 箱子好了");
        SVGADrawable drawable = new SVGADrawable(videoItem);
        this.overlay.backgroundView.setImageDrawable(drawable);
        this.overlay.backgroundView.setLoops(1);
        this.overlay.backgroundView.setClearsAfterStop(true);
        this.overlay.boxReady = true;
        this.overlay.showOverlay();
    }

    @Override
    public void onError() {
        // On error boxReady stays false, so showOverlay never adds the views.
        Log.e("FUCK_SVGA", "onError: 箱子 ");
    }
}
