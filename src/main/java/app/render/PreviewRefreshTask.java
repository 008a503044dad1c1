package app.render;

/**
 * Refreshes the camera preview (closes and opens the camera again, picking up a new preview
 * size); posted to the preview renderer's camera thread.
 */
public final class PreviewRefreshTask implements Runnable {
    private final PreviewRenderer renderer;

    public PreviewRefreshTask(PreviewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.reopenCamera();
    }
}
