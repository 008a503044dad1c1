/*
 * Runs on SvgaLoader's executor for SvgaHolder.loadWithSize. It decodes the named asset at the
 * caller's fixed width and height and reports straight to the caller's listener, which is held
 * only weakly.
 */
package d.a.svga;

import app.parser.ContextUtils;
import java.lang.ref.WeakReference;

import com.opensource.svgaplayer.SVGAParser;
public final class LoadTask implements Runnable {

    public final WeakReference listenerRef;
    public final int width;
    public final int height;
    public final String url;

    @Override
    public final void run() {
        WeakReference ref = this.listenerRef;
        int targetWidth = this.width;
        int targetHeight = this.height;
        String path = this.url;
        Object listener = ref.get();
        // If nothing else kept the listener reachable, it may already be collected, and then no
        // decoding happens and no callback fires.
        if (listener != null) {
            SVGAParser parser = new SVGAParser(ContextUtils.getAppContext());
            parser.setFrameSize(targetWidth, targetHeight);
            // The listener must implement SVGAParser.ParseCompletion, or this cast throws.
            parser.decodeFromAssets(path, (SVGAParser.ParseCompletion) listener);
        }
    }

    public LoadTask(WeakReference listenerRef, int width, int height, String url) {
        this.listenerRef = listenerRef;
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
