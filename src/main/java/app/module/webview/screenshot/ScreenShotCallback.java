package app.module.webview.screenshot;

/**
 * Told on the main thread how a ScreenShotThread ended: the saved file's path, or a failure.
 */
public class ScreenShotCallback {

    public void onSaved(String filePath) {
    }

    public void onFailed() {
    }
}
