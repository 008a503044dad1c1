/*
 * Wraps a parse callback so that both outcomes reach the caller through the loader's main-thread
 * handler, whichever thread reports them. A null callback turns both methods into no-ops.
 */
package app.svga;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
/**
 * Delivers parse results on the main thread.
 */
public class SvgaCallbackWrapper  implements SVGAParser.ParseCompletion{
    public final SvgaLoader loader;
    public final SVGAParser.ParseCompletion callback;
    public SvgaCallbackWrapper(SvgaLoader loader, SVGAParser.ParseCompletion callback){
        this.loader=loader;
        this.callback=callback;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
        if (SvgaCallbackWrapper.this.callback != null) {
            final SVGAParser.ParseCompletion callback = SvgaCallbackWrapper.this.callback;
            // The entity is captured by the lambda, so the caller sees it only when the main
            // looper runs the posted task, never inside this call.
            SvgaCallbackWrapper.this.loader.mainHandler.post(() -> callback.onComplete(videoItem));
        }

    }

    @Override
    public void onError() {
        if (SvgaCallbackWrapper.this.callback != null) {
            final SVGAParser.ParseCompletion callback = SvgaCallbackWrapper.this.callback;
            // The method reference binds callback now, so the posted task calls onError on that
            // same object.
            SvgaCallbackWrapper.this.loader.mainHandler.post(callback::onError);
        }

    }

}
