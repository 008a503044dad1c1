/*
 * Runs on SvgaLoader's executor for SvgaHolder.loadUrl. It reads the holder's current view size,
 * decodes the named asset at that frame size, and hands the result to a SuccessCallback bound to
 * the same holder.
 */
package d.a.svga;

import android.view.View;
import app.parser.ContextUtils;
import com.opensource.svgaplayer.SVGAParser;
public final class LoadSizedTask implements Runnable {

    public final SvgaHolder owner;
    public final String url;

    @Override
    public final void run() {
        SvgaHolder holder = this.owner;
        String path = this.url;
        int width;

        // get() is read once so the view cannot be collected between the check and the use.
        View view = holder.get();
        if (view == null) {
            width = 0;
        } else {
            width = view.getWidth();
        }

        int height;

        if (view == null) {
            height = 0;
        } else {
            height = view.getHeight();
        }

        // A collected view leaves both sizes at 0, and those zeros are still passed to
        // setFrameSize.
        SVGAParser parser = new SVGAParser(ContextUtils.getAppContext());
        parser.setFrameSize(width, height);
        parser.decodeFromAssets(path, new SuccessCallback(holder));
    }

    public LoadSizedTask(SvgaHolder owner, String url) {
        this.owner = owner;
        this.url = url;
    }
}
