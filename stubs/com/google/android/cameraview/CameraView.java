// Stand-in for Google CameraView (com.google.android.cameraview, a sample library never published; the
// app used a modified copy). Written from the app's callers. The preview renderer type is the app's own
// app.render.SurfaceRenderer (the plug-in interface of the app's copy, kept in the app's source).
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.render.SurfaceRenderer;

import java.util.Collections;
import java.util.List;

/**
 * Camera preview (android.hardware.Camera into a TextureView child) with facing and flash settings,
 * tap-to-focus (shown on the {@link FocusView}) and still pictures delivered as upright Bitmaps no
 * larger than {@link #setMaxPictureSize}.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 3;

    /** Receives a taken picture. */
    public interface OnPictureTakenListener {
        void onPictureTaken(Bitmap picture);
    }

    /** Told when tap-to-focus locked. */
    public interface OnFocusLockedListener {
        void onFocusLocked();
    }

    /** Told when switching to the other camera failed. */
    public interface OnTurnCameraFailListener {
        void onTurnCameraFail(Exception e);
    }

    /** Told when the camera could not be opened or used. */
    public interface OnCameraErrorListener {
        void onCameraError(Exception e);
    }

    /**
     * The preview surface of the view, with an optional renderer (the app's GL filter pipeline): when one is
     * set, camera frames go to the SurfaceTexture the renderer creates for the preview TextureView (which it
     * draws on) instead of to that TextureView directly.
     */
    public static class Preview {
        private final TextureView textureView;
        private SurfaceRenderer renderer;
        private SurfaceTexture rendererTexture;

        Preview(TextureView textureView) {
            this.textureView = textureView;
        }

        /** Kotlin callers set {@code renderer} as a property, which needs this getter beside the setter. */
        public SurfaceRenderer getRenderer() {
            return renderer;
        }

        /** Takes effect when the camera opens next. */
        public void setRenderer(SurfaceRenderer renderer) {
            this.renderer = renderer;
            this.rendererTexture = null;
        }

        /** Where camera frames go: the renderer's texture (created once), else the TextureView's own. */
        SurfaceTexture target(Camera.Size previewSize) {
            if (renderer == null) {
                return textureView.getSurfaceTexture();
            }
            if (rendererTexture == null) {
                renderer.setPreviewSize(previewSize.width, previewSize.height);
                rendererTexture = renderer.createSurfaceTexture(textureView, textureView.getWidth(),
                        textureView.getHeight(), 1);
            }
            return rendererTexture != null ? rendererTexture : textureView.getSurfaceTexture();
        }
    }

    private final TextureView preview;
    private final Preview previewHolder;
    private Camera camera;
    private int cameraId = -1;
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;
    private int maxPictureWidth;
    private int maxPictureHeight;
    private boolean started;
    private FocusView focusView;
    private OnPictureTakenListener pictureTakenListener;
    private OnFocusLockedListener focusLockedListener;
    private OnTurnCameraFailListener turnCameraFailListener;
    private OnCameraErrorListener cameraErrorListener;

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preview = new TextureView(context);
        previewHolder = new Preview(preview);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (started && camera == null) {
                    openCamera();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        if (camera != null) {
            releaseCamera();
            openCamera();
        }
    }

    public int getFacing() {
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
        if (camera != null) {
            applyFlash();
        }
    }

    public int getFlash() {
        return flash;
    }

    /** The preview surface (and its renderer). */
    public Preview getPreview() {
        return previewHolder;
    }

    public void setFocusView(FocusView focusView) {
        this.focusView = focusView;
    }

    /** Pictures are scaled down to fit {@code width} x {@code height}. */
    public void setMaxPictureSize(int width, int height) {
        this.maxPictureWidth = width;
        this.maxPictureHeight = height;
    }

    public void setOnPictureTakenListener(OnPictureTakenListener listener) {
        this.pictureTakenListener = listener;
    }

    public void setOnFocusLockedListener(OnFocusLockedListener listener) {
        this.focusLockedListener = listener;
    }

    public void setOnTurnCameraFailListener(OnTurnCameraFailListener listener) {
        this.turnCameraFailListener = listener;
    }

    public void setOnCameraErrorListener(OnCameraErrorListener listener) {
        this.cameraErrorListener = listener;
    }

    /** Opens the camera and starts the preview (as soon as the preview surface exists). */
    public void start() {
        started = true;
        if (camera == null && preview.isAvailable()) {
            openCamera();
        }
    }

    /** Stops the preview and releases the camera. */
    public void stop() {
        started = false;
        releaseCamera();
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /** Switches between the front and the back camera. */
    public void switchCamera() {
        int previous = facing;
        facing = facing == FACING_FRONT ? FACING_BACK : FACING_FRONT;
        if (camera != null) {
            releaseCamera();
            if (!openCamera()) {
                facing = previous;
                openCamera();
                if (turnCameraFailListener != null) {
                    turnCameraFailListener.onTurnCameraFail(new RuntimeException("cannot open the other camera"));
                }
            }
        }
    }

    /** Takes a picture; it arrives at the {@link OnPictureTakenListener}. */
    public void takePicture() {
        if (camera == null) {
            error(new IllegalStateException("camera is not open"));
            return;
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    Bitmap picture = decodePicture(data);
                    try {
                        cam.startPreview();
                    } catch (RuntimeException ignored) {
                        // the camera may have been released meanwhile; nothing to restart then
                    }
                    if (picture == null) {
                        error(new IllegalStateException("cannot decode the picture"));
                    } else if (pictureTakenListener != null) {
                        pictureTakenListener.onPictureTaken(picture);
                    }
                }
            });
        } catch (RuntimeException e) {
            error(e);
        }
    }

    private boolean openCamera() {
        int wanted = facing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            error(new RuntimeException("no camera facing " + facing));
            return false;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = largest(parameters.getSupportedPictureSizes());
            if (size != null) {
                parameters.setPictureSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            applyFlash();
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewTexture(previewHolder.target(camera.getParameters().getPreviewSize()));
            camera.startPreview();
            return true;
        } catch (Exception e) {
            releaseCamera();
            error(e);
            return false;
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            Camera c = camera;
            camera = null;
            try {
                c.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            c.release();
        }
    }

    private void applyFlash() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode;
            switch (flash) {
                case FLASH_ON: mode = Camera.Parameters.FLASH_MODE_ON; break;
                case FLASH_AUTO: mode = Camera.Parameters.FLASH_MODE_AUTO; break;
                default: mode = Camera.Parameters.FLASH_MODE_OFF; break;
            }
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            error(e);
        }
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        return Collections.max(sizes, (a, b) -> Long.compare((long) a.width * a.height, (long) b.width * b.height));
    }

    private int displayRotation() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + displayRotation()) % 360) % 360;
        }
        return (info.orientation - displayRotation() + 360) % 360;
    }

    /** The JPEG as an upright (and for the front camera mirrored) bitmap within the max size. */
    private Bitmap decodePicture(byte[] data) {
        Bitmap raw = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (raw == null) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        int rotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + displayRotation()) % 360
                : (info.orientation - displayRotation() + 360) % 360;
        matrix.postRotate(rotation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1f, 1f);
        }
        int w = rotation % 180 == 0 ? raw.getWidth() : raw.getHeight();
        int h = rotation % 180 == 0 ? raw.getHeight() : raw.getWidth();
        if (maxPictureWidth > 0 && maxPictureHeight > 0 && (w > maxPictureWidth || h > maxPictureHeight)) {
            float scale = Math.min(maxPictureWidth / (float) w, maxPictureHeight / (float) h);
            matrix.postScale(scale, scale);
        }
        return Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (camera == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return camera != null || super.onTouchEvent(event);
        }
        focusAt(event.getX(), event.getY());
        return true;
    }

    private void focusAt(float x, float y) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                int cx = (int) (x / getWidth() * 2000 - 1000);
                int cy = (int) (y / getHeight() * 2000 - 1000);
                Rect area = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100),
                        Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
            }
            if (focusView != null) {
                focusView.showAt(x, y);
            }
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    if (focusView != null) {
                        focusView.hide();
                    }
                    if (success && focusLockedListener != null) {
                        focusLockedListener.onFocusLocked();
                    }
                }
            });
        } catch (RuntimeException e) {
            error(e);
        }
    }

    private void error(Exception e) {
        if (cameraErrorListener != null) {
            cameraErrorListener.onCameraError(e);
        }
    }
}
