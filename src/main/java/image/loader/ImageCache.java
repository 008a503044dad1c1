/*
 * Static shared state for image work: a single-thread executor for background tasks, a main-thread
 * Handler for view updates, and a map from view hash codes to the URL each view is bound to.
 */
package image.loader;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public final class ImageCache {

    public static ImageCache instance = null;

    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final SparseArray<String> urlCache = new SparseArray<>();
}
