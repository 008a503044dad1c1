/*
 * Completion handler for an SVGA parse. On success it reports the animation's length in
 * milliseconds to an optional load callback, then shows the view and plays the parsed animation
 * from its first frame. On error it reports a length of zero and hides the view. The PreviewSource
 * argument to the constructor is not kept.
 */
package app.store.preview;

import android.view.View;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

import app.loader.base.BaseListener;
import app.loader.base.LoadCallback;

import java.util.Objects;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class SvgaCallback implements SVGAParser.ParseCompletion {

    public final LoadCallback progressListener;
    public final SVGAImageView svgaView;
    public final PreviewSource.DelegatingCallback fallbackCallback;

    public SvgaCallback(PreviewSource source, LoadCallback loadCallback, SVGAImageView view, PreviewSource.DelegatingCallback fallbackCallback) {
        this.progressListener = loadCallback;
        this.svgaView = view;
        this.fallbackCallback = fallbackCallback;
    }


    @Override
    public void onComplete(@NonNull SVGAVideoEntity entity) {
        LoadCallback listener = this.progressListener;
        if (listener != null) {
            // Length in ms is frames * 1000 / fps, with a non-positive fps treated as 20. For
            // example 60 frames at 30 fps gives 2000, and 60 frames with fps 0 gives 3000; the
            // division is on ints, so 50 frames at 30 fps gives 1666.
            int frameCount = entity.getFrames();
            int frameRate = entity.getFPS();
            listener.onProgress((long) (frameCount * 1000 / (frameRate <= 0 ? 20 : frameRate)));
        }

        // Stops any running animation and clears its drawable before the new one is set, so the
        // old frames are not shown together with the new animation.
        this.svgaView.stopAnimation(true);
        this.svgaView.setVisibility(View.VISIBLE);

        SVGADrawable drawable = new SVGADrawable(entity);
        this.svgaView.setImageDrawable(drawable);
        this.svgaView.startAnimation();
    }

    @Override
    public void onError() {
        LoadCallback listener = this.progressListener;
        if (listener != null) {
            // Zero is sent as the length, so the listener still gets exactly one report.
            listener.onProgress(0L);
        }

        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        this.svgaView.setVisibility(View.INVISIBLE);
        SVGACallback callback = this.fallbackCallback.delegate;
        if (callback instanceof BaseListener) {
            BaseListener baseListener = (BaseListener) callback;
            Objects.requireNonNull(baseListener);
        }
    }
}
