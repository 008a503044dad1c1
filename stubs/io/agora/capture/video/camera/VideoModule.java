// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.video.camera;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Process-wide registry of the running capture managers. */
public class VideoModule {

    private static final VideoModule INSTANCE = new VideoModule();
    private final Set<CameraVideoManager> running = Collections.newSetFromMap(new WeakHashMap<CameraVideoManager, Boolean>());

    private VideoModule() {
    }

    public static VideoModule instance() {
        return INSTANCE;
    }

    synchronized void started(CameraVideoManager manager) {
        running.add(manager);
    }

    synchronized void stopped(CameraVideoManager manager) {
        running.remove(manager);
    }

    /** Stops every running capture. */
    public void stopAllChannels() {
        CameraVideoManager[] managers;
        synchronized (this) {
            managers = running.toArray(new CameraVideoManager[0]);
        }
        for (CameraVideoManager manager : managers) {
            manager.stopCapture();
        }
    }
}
