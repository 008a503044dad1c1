package app.render;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.beauty.BeautyRenderer;
import app.beauty.camera.renderer.RendererCallback;
import app.beauty.camera.renderer.SurfaceCameraRenderer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Camera preview of the beauty screens: the front-camera preview of {@link SurfaceCameraRenderer}, with each
 * frame (texture + NV21 bytes) handed to the FaceUnity renderer. Adds what the beauty screens ask of the
 * camera (focus, exposure, preview size, recording) on a camera thread, run by {@link #handler}.
 */
public class PreviewRenderer extends SurfaceCameraRenderer {
    private static final String TAG = "PreviewRenderer";

    public final BeautyRenderer beautyRenderer;
    /** Handler of the camera thread; null once the camera is released. */
    public Handler handler;

    private HandlerThread cameraThread;
    private int frameCount;
    private long countStartNanos;
    private long drawNanos;

    /** Told every {@value #DEBUG_FRAMES} frames how fast the preview draws. */
    public interface FrameListener {
        void onDebugInfo(double fps, double renderTime);
    }

    private static final int DEBUG_FRAMES = 10;
    public FrameListener frameListener;

    public PreviewRenderer(GLSurfaceView surfaceView, BeautyRenderer beautyRenderer) {
        super(surfaceView.getContext(), surfaceView, new BeautyCallback(beautyRenderer));
        this.beautyRenderer = beautyRenderer;
        cameraThread = new HandlerThread("camera");
        cameraThread.start();
        handler = new Handler(cameraThread.getLooper());
    }

    /** The camera in use, or null while it is closed. */
    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    /** Asks for another preview size; it is used when the camera is opened next ({@link #reopenCamera}). */
    public void setCameraSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /** Closes the camera and opens it again, with the current preview size. */
    public void reopenCamera() {
        closeCamera();
        openCamera();
    }

    /** Exposure as a fraction (0..1) of the camera's compensation range. */
    public void setExposureCompensation(float fraction) {
        Handler h = handler;
        if (h == null) {
            return;
        }
        h.post(() -> {
            if (camera == null) {
                return;
            }
            try {
                Camera.Parameters parameters = camera.getParameters();
                int min = parameters.getMinExposureCompensation();
                int max = parameters.getMaxExposureCompensation();
                parameters.setExposureCompensation((int) (min + fraction * (max - min)));
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                Log.e(TAG, "setExposureCompensation", e);
            }
        });
    }

    /** Closes the camera (e.g. while the screen is paused); the next surface opens it again. */
    public void stopCamera() {
        Handler h = handler;
        if (h != null) {
            h.post(this::closeCamera);
        }
    }

    /**
     * Focuses the camera on the tapped point (x, y) of a view of viewWidth x viewHeight, which
     * shows the frame rotated upright.
     */
    public void focusAt(float x, float y, int viewWidth, int viewHeight) {
        Handler h = handler;
        if (h == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        h.post(() -> {
            if (camera == null) {
                return;
            }
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getMaxNumFocusAreas() == 0) {
                    return;
                }
                // camera areas run from -1000 to 1000 on the unrotated frame
                int cx = (int) (y / viewHeight * 2000 - 1000);
                int cy = (int) ((1 - x / viewWidth) * 2000 - 1000);
                android.graphics.Rect area = new android.graphics.Rect(Math.max(cx - 100, -1000), Math.max(cy - 100, -1000),
                        Math.min(cx + 100, 1000), Math.min(cy + 100, 1000));
                parameters.setFocusAreas(java.util.Collections.singletonList(new Camera.Area(area, 1000)));
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
                camera.autoFocus((success, cam) -> { });
            } catch (RuntimeException e) {
                Log.e(TAG, "focusAt", e);
            }
        });
    }

    /** Closes the camera and stops its thread. */
    public void releaseCamera() {
        Handler h = handler;
        if (h == null) {
            return;
        }
        handler = null;
        h.post(() -> {
            closeCamera();
            cameraThread.quitSafely();
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        long start = System.nanoTime();
        super.onDrawFrame(gl);
        reportFrame(start);
    }

    private void reportFrame(long start) {
        long now = System.nanoTime();
        drawNanos += now - start;
        if (frameCount == 0) {
            countStartNanos = now;
        }
        if (++frameCount > DEBUG_FRAMES) {
            FrameListener listener = frameListener;
            if (listener != null) {
                double fps = DEBUG_FRAMES * 1e9 / (now - countStartNanos);
                listener.onDebugInfo(fps, drawNanos / 1e6 / frameCount);
            }
            frameCount = 0;
            drawNanos = 0;
        }
    }

    /** Hands the surface and each camera frame to the FaceUnity renderer; a newly opened camera restarts its tracking. */
    private static final class BeautyCallback implements RendererCallback {
        private final BeautyRenderer renderer;

        BeautyCallback(BeautyRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public void onSurfaceCreated() {
            renderer.onSurfaceCreated();
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
            renderer.onSurfaceChanged(width, height);
        }

        @Override
        public int onDrawFrame(byte[] frameData, int textureId, int width, int height, float[] textureMatrix,
                               float[] transformMatrix, long timestamp) {
            return renderer.onDrawFrame(frameData, textureId, width, height);
        }

        @Override
        public void onSurfaceDestroy() {
            renderer.onSurfaceDestroyed();
        }

        @Override
        public void onPreviewSizeChanged(int width, int height) {
            renderer.queueEvent(renderer::onCameraChange);
        }
    }
}
