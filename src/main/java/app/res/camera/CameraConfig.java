package app.res.camera;

/**
 * Size of the camera frames in pixels, as the camera delivers them (before rotation); face
 * tracking scales face rectangles from this size to the preview view.
 */
public class CameraConfig {
    public int cameraWidth;
    public int cameraHeight;
}
