package app.net.connectivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background thread pool the screens load their SVGA animations (and other small loads) on,
 * instead of starting a thread each time.
 */
public final class SvgaTaskManager {

    private static final SvgaTaskManager INSTANCE = new SvgaTaskManager();

    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    private SvgaTaskManager() {
    }

    public static SvgaTaskManager getInstance() {
        return INSTANCE;
    }
}
