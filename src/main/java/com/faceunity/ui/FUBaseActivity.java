package com.faceunity.ui;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.beauty.BeautyPrefs;
import app.beauty.BeautyRenderer;
import app.beauty.control.param.BeautyParams;
import app.render.PreviewRenderer;

/**
 * Base of the FaceUnity beauty camera screens: shows the front camera on the subclass's GL
 * surface through the renderer it creates (frames go through the beauty engine), restores the
 * saved beauty levels, turns taps on the preview into camera focus, and records the camera into
 * an mp4 file for {@link #onRecordFinished}.
 */
public abstract class FUBaseActivity extends AppCompatActivity implements PreviewRenderer.FrameListener {
    private static final String TAG = "FUBaseActivity";

    /** The FaceUnity renderer; it also receives the beauty panel's choices. */
    public BeautyRenderer controlListener;
    /** The camera preview drawn on {@link #glSurfaceView}. */
    public PreviewRenderer cameraRenderer;
    public GLSurfaceView glSurfaceView;
    /** true when frames go to the engine as texture plus bytes, false for the texture only */
    public boolean doubleInput = true;
    /** false while a recording runs */
    public volatile boolean recordingStopped = true;

    private MediaRecorder recorder;
    private File recordFile;

    public abstract int getLayoutId();

    public abstract GLSurfaceView getGlSurfaceView();

    /** Binds the views and sets their listeners; the renderers exist already. */
    public abstract void initView();

    public abstract BeautyRenderer createRenderer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        BeautyParams.load(BeautyPrefs.getInstance().getString("data"));
        glSurfaceView = getGlSurfaceView();
        controlListener = createRenderer();
        cameraRenderer = new PreviewRenderer(glSurfaceView, controlListener);
        cameraRenderer.frameListener = this;
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(cameraRenderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glSurfaceView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cameraRenderer.focusAt(event.getX(), event.getY(), v.getWidth(), v.getHeight());
                onCameraFocus(event.getX(), event.getY());
                showExposureLayout(true);
            }
            // not consumed, so the screen's own onTouchEvent still sees the tap
            return false;
        });
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        glSurfaceView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraRenderer.stopCamera();
        glSurfaceView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cameraRenderer.releaseCamera();
    }

    /** Every few frames: frames per second and the mean draw time in ms. */
    @Override
    public void onDebugInfo(double fps, double renderTime) {
    }

    /** A tap on the preview at (x, y) asked the camera to focus there. */
    public void onCameraFocus(float x, float y) {
    }

    /** The exposure bar should show progress (0..100). */
    public void onExposureProgress(int progress) {
    }

    public void showExposureLayout(boolean show) {
    }

    /** A recording was written to file. */
    public void onRecordFinished(File file) {
    }

    public void onRecordFailed() {
    }

    /** Starts recording the camera into a new mp4 file in the cache. */
    public void startRecording() {
        runOnCameraThread(() -> {
            if (recorder != null) {
                return;
            }
            Camera camera = cameraRenderer.getCamera();
            if (camera == null) {
                runOnUiThread(this::onRecordFailed);
                return;
            }
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            recordFile = new File(dir, "fu_record_" + System.currentTimeMillis() + ".mp4");
            try {
                int cameraId = cameraRenderer.getCameraId();
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                camera.unlock();
                recorder = new MediaRecorder();
                recorder.setCamera(camera);
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                int quality = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)
                        ? CamcorderProfile.QUALITY_720P : CamcorderProfile.QUALITY_LOW;
                recorder.setProfile(CamcorderProfile.get(cameraId, quality));
                recorder.setOrientationHint(info.orientation);
                recorder.setOutputFile(recordFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
                Log.e(TAG, "startRecording", e);
                endRecording(false);
                runOnUiThread(this::onRecordFailed);
            }
        });
    }

    /** Stops the recording and hands the file to {@link #onRecordFinished}. */
    public void stopRecording() {
        runOnCameraThread(() -> {
            if (recorder == null) {
                return;
            }
            File file = recordFile;
            boolean written = endRecording(true);
            runOnUiThread(() -> {
                if (written) {
                    onRecordFinished(file);
                } else {
                    onRecordFailed();
                }
            });
        });
    }

    /** Stops the recording and deletes its file. */
    public void cancelRecording() {
        runOnCameraThread(() -> {
            if (recorder != null) {
                endRecording(false);
            }
        });
    }

    /** Stops the recorder and gives the camera back to the preview; keeps the file only if asked. */
    private boolean endRecording(boolean keep) {
        boolean written = false;
        if (recorder != null) {
            try {
                recorder.stop();
                written = true;
            } catch (RuntimeException e) {
                // stopped before any frame was written
                Log.w(TAG, "endRecording", e);
            }
            recorder.release();
            recorder = null;
        }
        Camera camera = cameraRenderer.getCamera();
        if (camera != null) {
            try {
                camera.reconnect();
            } catch (Exception e) {
                Log.e(TAG, "reconnect", e);
            }
        }
        if ((!keep || !written) && recordFile != null) {
            recordFile.delete();
        }
        return written && keep;
    }

    private void runOnCameraThread(Runnable task) {
        Handler handler = cameraRenderer.handler;
        if (handler != null) {
            handler.post(task);
        }
    }
}
