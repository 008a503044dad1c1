package d.a.svga;

import com.app.util.parser.ContextUtils;
import d.r.a.i_2;

import java.lang.ref.WeakReference;

/**
 * The listener is held weakly, so the caller must keep it reachable until loading ends.
 */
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
        // If the listener was collected before this runs, nothing is loaded.
        if (ref.get() != null) {
            i_2 parser = new i_2(ContextUtils.getAppContext());
            parser.c = targetWidth;
            parser.d_5 = targetHeight;
            // The listener must implement i_2.d_2, or this cast throws.
            parser.e(path, (i_2.d_2) ref.get());
        }
    }

    public LoadTask(WeakReference listenerRef, int width, int height, String url) {
        this.listenerRef = listenerRef;
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
