package app.beauty.camera.renderer;

/**
 * Told by a camera renderer, on its GL thread, about its surface and each camera frame; the
 * texture returned by onDrawFrame is the one drawn on the screen.
 */
public interface RendererCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    /**
     * One camera frame: its NV21 bytes (null before the first preview callback), the camera's
     * external texture and the frame size; returns the texture to draw.
     */
    int onDrawFrame(byte[] frameData, int textureId, int width, int height, float[] textureMatrix, float[] transformMatrix, long timestamp);

    void onSurfaceDestroy();

    /** The camera was opened with frames of width x height (as the camera delivers them). */
    void onPreviewSizeChanged(int width, int height);
}
