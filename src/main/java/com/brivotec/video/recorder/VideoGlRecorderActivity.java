/*
 * Base activity that shows a camera preview through a GLSurfaceView renderer and records it
 * through a shared EncoderManager. onPreInit builds the CameraHandler, renderer and surface and
 * registers this activity as the encoder's listener. startCameraPreview and switchCamera post
 * setupCamera to the handler, where the camera is opened, configured and sized. Camera frames
 * reach the renderer through a SurfaceTexture (CameraHandler message 0), whose frame callback
 * requests one render each time. onPause stops any recording and frees the camera, and onDestroy
 * unhooks the listener and the handler.
 */
package com.brivotec.video.recorder;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.syvano.utils.CollectionUtils;
import com.brivotec.video.recorder.encoder.EncoderManager;
import com.brivotec.video.recorder.encoder.VideoRenderer;
import com.brivotec.video.recorder.filter.VideoFilter;
import com.syvano.activity.BaseActivity;
import com.syvano.mvmaker.EncodeSizeCalculator;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

abstract public class VideoGlRecorderActivity extends BaseActivity implements
        SurfaceTexture.OnFrameAvailableListener, EncoderManager.RecordListener {

    private static final String TAG = "VideoGlRecorderActivity";

    /**
     * Static, so one encoder session is shared by every instance of this activity; onPreInit
     * registers the current instance as its listener and onDestroy clears it.
     */
    private static EncoderManager session = new EncoderManager();

    private GLSurfaceView glSurfaceView;

    /**
     * Preview size the camera actually accepted, read back in setupCamera; both stay zero until a
     * camera has been set up.
     */
    protected int previewWidth;
    protected int previewHeight;

    private VideoRenderer renderer;
    private CameraHandler cameraHandler;
    private Camera camera;

    private int cameraFacing;
    private File outputFile;
    /**
     * Tracks the torch state for toggleFlash and is reset to off whenever the camera is released.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    private boolean recordingSupported;



    /** The camera could not be used (message 1 of the CameraHandler); nothing happens by default. */
    protected void onCameraError() {
    }

    protected abstract void onRecordFinished(long duration);

    /**
     * A recording that could not start (duration -1). By default it ends like a recording
     * without a clip.
     */
    protected void onRecordFailed(long duration) {
        onRecordFinished(duration);
    }

    /** The recording has started (main thread). */
    protected void onRecordStarted() {
    }

    /** length ms are recorded so far (main thread). */
    protected void onRecordProgress(long length) {
    }

    @Override
    public void onRecordingStarted() {
        onRecordStarted();
    }

    @Override
    public void onRecordingProgress(long length) {
        onRecordProgress(length);
    }

    @Override
    public void onRecordingStopped(long duration) {
        onRecordFinished(duration);
    }

    private void releaseCamera() {
        // Guarded so that repeated calls from onPause and switchCamera do nothing once the camera
        // is gone; the preview is stopped before the camera is released.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
            Log.d(TAG, "releaseCamera -- done");
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        cameraHandler = new CameraHandler(this);
        recordingSupported = session.isRecording();
        glSurfaceView = getGlSurfaceView();
        // Requests a GLES 2.0 context, which has to be set before setRenderer starts the GL
        // thread.
        glSurfaceView.setEGLContextClientVersion(2);
        renderer = new VideoRenderer(cameraHandler, session);
        renderer.setBitRate(3500000);
        glSurfaceView.setRenderer(renderer);
        // Draws only on request, so each camera frame drives one draw through onFrameAvailable.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        initControls();

        session.setRecordListener(this);
    }

    protected abstract void initControls();

    protected void stopRecording() {
        // Only clears the renderer's recording flag; it touches neither the camera nor the output
        // file.
        renderer.setRecordingEnabled(false);

    }

    protected int getDefaultFacing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    protected void startCameraPreview() {
        // Uses the surface's current view size as the requested preview size; before layout both
        // are zero, and since no camera lists 0x0, applyPreviewSize falls back to the preferred
        // video size if there is one.
        postSurfaceChanged(glSurfaceView.getWidth(), glSurfaceView.getHeight(), getDefaultFacing());
    }

    protected void switchCamera() {
        // Released first because setupCamera returns early while a camera is open; the replacement
        // camera opens later, when the handler runs the posted task.
        releaseCamera();
        renderer.requestPreviewUpdate();
        if (this.cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            postSurfaceChanged(glSurfaceView.getWidth(), glSurfaceView.getHeight(), Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else {
            postSurfaceChanged(glSurfaceView.getWidth(), glSurfaceView.getHeight(), Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        renderer.requestPreviewUpdate();
    }

    protected int getVideoWidth() {
        return renderer.getFrameDrawer().getFrameSource().getWidth();
    }

    protected int getVideoHeight() {
        return renderer.getFrameDrawer().getFrameSource().getHeight();
    }










    abstract protected GLSurfaceView getGlSurfaceView();

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        // Clearing the listener stops the static session from calling back into this destroyed
        // instance.
        session.setRecordListener(null);
        if (renderer != null) {
            renderer.release();
        }
        if (cameraHandler != null) {
            // Explicitly clear the handler's reference to the activity.
            cameraHandler.releaseActivity();
            // Drops pending tasks, such as a posted setupCamera, so that none of them run after
            // destruction.
            cameraHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        Log.d(TAG, "ST onFrameAvailable");
        glSurfaceView.requestRender();
    }

    @Override
    protected void onPause() {
        // Release the camera along with pausing the GLSurfaceView.
        Log.d(TAG, "onPause -- releasing camera");
        super.onPause();
        // A recording in progress is stopped with duration -1, the value onRecordFailed documents
        // for a recording without a clip.
        if (session.isRecording()) {
            session.stop(-1);
        }
        releaseCamera();
        // Queued to the GL thread, where the renderer's calls run, before the surface itself is
        // paused.
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Tell the renderer that it's about to be paused.
                renderer.notifyPausing();
            }
        });

        glSurfaceView.onPause();
        Log.d(TAG, "onPause complete");
    }

    @Override
    protected void onResume() {
        super.onResume();
        prepareResume();
        glSurfaceView.onResume();
    }

    protected abstract void prepareResume();

    protected void onPreviewSize(int width, int height) {
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // Rotation 0 (portrait) swaps the dimensions for the renderer: a 1280x720 preview is
        // queued as 720x1280. Rotation 3 is landscape like rotation 1 and keeps them.
        if (display.getRotation() == 0) {
            setDisplayRotation(90);
            this.queueRendererSize(height, width);
        } else if (display.getRotation() == 3) {
            this.queueRendererSize(width, height);
            setDisplayRotation(180);
        } else {
            this.queueRendererSize(width, height);
        }
    }

    /**
     * Does nothing until a camera is open; setupCamera reaches it through onPreviewSize after the
     * camera has been configured.
     */
    protected void setDisplayRotation(final int rotation) {
        if (camera != null) {
            camera.setDisplayOrientation(rotation);
        }
    }

    protected void setFilter(final VideoFilter filter) {
        // The filter is handed to the renderer on the GL thread, not on the calling thread.
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.setFilter(filter);
            }
        });
    }

    private void queueRendererSize(final int width, final int height) {
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.setCameraPreviewSize(width, height);
            }
        });
    }

    private void postSurfaceChanged(final int width, final int height, final int facing) {
        // Before onPreInit there is no handler, and the request is dropped.
        if (cameraHandler == null) {
            return;
        }
        // Runs setupCamera on the thread whose looper the handler was created on in onPreInit.
        cameraHandler.post(new Runnable() {
            @Override
            public void run() {
                setupCamera(width, height, facing);
            }
        });
    }

    private void setupCamera(int width, int height, int facing) {
        // An already open camera is kept; switchCamera releases it first to force a new one.
        if (camera != null) {
            return;
        }
        // Any failure to open, including an exception from Camera.open, is printed and leaves
        // camera null, which ends setup quietly.
        try {
            openCamera(facing);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Focus mode, preview size and recording hint all go into one Parameters object, committed
        // by a single setParameters call.
        chooseFocusMode(parameters);
        PreviewSizeUtil.applyPreviewSize(parameters, width, height);
        parameters.setRecordingHint(true);
        camera.setParameters(parameters);
        // Read back after committing because applyPreviewSize may fall back: requesting 1000x1000
        // from a camera without that size yields its preferred video size, say 1280x720, and that
        // is what onPreviewSize receives.
        Camera.Size evaluatedSize = parameters.getPreviewSize();
        previewWidth = evaluatedSize.width;
        previewHeight = evaluatedSize.height;
        onPreviewSize(previewWidth, previewHeight);
        this.renderer.requestPreviewUpdate();
    }

    protected abstract File createOutputFile();

    protected void startRecording() {
        this.outputFile = createOutputFile();
        // The encode size comes from the renderer's frame source, not from previewWidth and
        // previewHeight.
        EncodeSizeCalculator.EncodeSize size = EncodeSizeCalculator.computeSize(getVideoWidth(), getVideoHeight(), 0.5f);
        // The output is set before recording is enabled, so the renderer already has a target when
        // recording begins.
        this.renderer.setOutput(outputFile, size.width, size.height);
        this.renderer.setRecordingEnabled(true);
    }

    protected boolean isSessionActive() {
        return session.isRecording();
    }

    protected int getCameraFacing() {
        return cameraFacing;
    }

    public File getOutputFile() {
        return outputFile;
    }

    private void startPreview(final SurfaceTexture st) {
        // The frame listener is attached before the camera check; the preview starts only when a
        // camera is open and accepts the texture.
        if (st == null) {
            return;
        }
        st.setOnFrameAvailableListener(this);
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(st);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        camera.startPreview();
    }

    private void chooseFocusMode(Camera.Parameters parameters) {
        // Modes are tried in order of preference: continuous video, continuous picture, infinity,
        // then fixed; if none is supported, the camera's current mode stays.
        List<String> focusModeList = parameters.getSupportedFocusModes();
        String mode;
        if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        } else if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        } else if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
            mode = Camera.Parameters.FOCUS_MODE_INFINITY;
        } else if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
            mode = Camera.Parameters.FOCUS_MODE_FIXED;
        } else {
            return;
        }
        parameters.setFocusMode(mode);
    }

    private void openCamera(int desiredFace) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        // Takes the first camera whose facing matches, and cameraFacing is updated only on this
        // path.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == desiredFace) {
                camera = Camera.open(i);
                this.cameraFacing = desiredFace;
                break;
            }
        }
        // Fallback when no camera with the desired facing was opened: Camera.open() with no index
        // opens the first back-facing camera, and cameraFacing keeps its earlier value.
        if (camera == null) {
            Log.d(TAG, "No front-facing camera found; opening default");
            try {
                camera = Camera.open();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the new torch state: true when the torch was just turned on, false when it was
     * turned off or the camera cannot switch between torch and off.
     */
    protected boolean toggleFlash() {
        if (camera == null) {
            return false;
        }
        if (camera.getParameters() == null) {
            return false;
        }
        List<String> flashModes = camera.getParameters().getSupportedFlashModes();
        if (CollectionUtils.isEmpty(flashModes)) {
            return false;
        }
        // Both torch and off must be supported, since the toggle moves between exactly those two
        // modes.
        if (!flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH) || !flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            return false;
        }
        if (flashMode.equals(Camera.Parameters.FLASH_MODE_TORCH)) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
            camera.setParameters(parameters);
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        camera.setParameters(parameters);
        return true;
    }

    public static class CameraHandler extends Handler {

        /**
         * Weak, so pending messages do not keep the activity reachable; once the reference is
         * cleared, handleMessage logs and ignores the message.
         */
        private WeakReference<VideoGlRecorderActivity> activityRef;

        CameraHandler(VideoGlRecorderActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        void releaseActivity() {
            activityRef.clear();
        }

        @Override
        public void handleMessage(Message inputMessage) {
            int what = inputMessage.what;
            Log.d(TAG, "CameraHandler [" + this + "]: what=" + what);
            VideoGlRecorderActivity activity = activityRef.get();
            if (activity == null) {
                Log.w(TAG, "CameraHandler.handleMessage: activity is null");
                return;
            }
            // Messages 2 and 3 carry the duration as a boxed Long in obj, and any code outside 0
            // to 3 throws.
            switch (what) {
                case 0: // surface texture ready
                    activity.startPreview((SurfaceTexture) inputMessage.obj);
                    break;
                case 1: // camera error
                    activity.onCameraError();
                    break;
                case 2: // recording finished
                    activity.onRecordFinished((long) inputMessage.obj);
                    break;
                case 3: // recording failed
                    activity.onRecordFailed((long) inputMessage.obj);
                    break;
                default:
                    throw new RuntimeException("unknown msg " + what);
            }
        }
    }
}
