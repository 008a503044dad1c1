package app.beauty.camera.renderer;

import app.res.camera.CameraConfig;

/**
 * A camera preview drawn through a renderer; as a CameraConfig it carries the size of the frames
 * the opened camera delivers, which face tracking scales its face rectangles from.
 */
public abstract class CameraRenderer extends CameraConfig {
    /** Opens the camera (again) and resumes drawing. */
    public abstract void onResume();

    /** Closes the camera and releases the GL resources of the preview. */
    public abstract void onDestroy();
}
