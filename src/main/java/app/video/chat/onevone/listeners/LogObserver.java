/*
 * Shared singleton observer that ignores every value it receives, including camera-facing changes.
 */
package app.video.chat.onevone.listeners;

import androidx.lifecycle.Observer;

public final class LogObserver implements Observer {
    public static final LogObserver INSTANCE = new LogObserver();

    @Override
    public void onChanged(Object cameraFacing) {
        // Intentionally empty.
    }
}
