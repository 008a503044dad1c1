/*
 * Plays the parsed SVGA animation once on the fragment's good-game view. If parsing fails, the
 * view is hidden instead.
 */
package app.prilatia.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class LottieSuccessListener implements SVGAParser.ParseCompletion {
    public final PrilaTiaFragment fragment;

    public LottieSuccessListener(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity entity) {
        // Stopping with clear set drops anything left from an earlier run before the new drawable
        // is shown.
        this.fragment.goodGameSvgaView.stopAnimation(true);
        this.fragment.goodGameSvgaView.setVisibility(View.VISIBLE);
        SVGADrawable drawable = new SVGADrawable(entity);
        // One loop, so the animation ends instead of repeating.
        this.fragment.goodGameSvgaView.setLoops(1);
        this.fragment.goodGameSvgaView.setImageDrawable(drawable);
        this.fragment.goodGameSvgaView.startAnimation();
    }

    @Override
    public void onError() {
        this.fragment.goodGameSvgaView.setVisibility(View.GONE);
    }
}
