package com.brivotec.video.recorder.encoder;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.brivotec.video.recorder.VideoGlRecorderActivity;
import com.brivotec.video.recorder.filter.VideoFilter;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the recorder's GLSurfaceView: makes the camera's SurfaceTexture (handed to the
 * activity's CameraHandler, message 0), draws each camera frame through the chosen filter, and
 * while recording is enabled also draws it into the shared {@link EncoderManager}. A recording
 * that cannot start is reported as message 3 with length -1.
 */
public class VideoRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "VideoRenderer";

    private VideoGlRecorderActivity.CameraHandler cameraHandler;
    private final EncoderManager session;
    private final FrameDrawer frameDrawer = new FrameDrawer(new FrameSource());

    private int bitRate = 3500000;
    private File outputFile;
    private int outputWidth;
    private int outputHeight;
    private volatile boolean recordingEnabled;
    private volatile boolean previewUpdateRequested;
    private int viewWidth;
    private int viewHeight;

    public VideoRenderer(VideoGlRecorderActivity.CameraHandler cameraHandler, EncoderManager session) {
        this.cameraHandler = cameraHandler;
        this.session = session;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /** The file and size of the next recording. */
    public void setOutput(File outputFile, int width, int height) {
        this.outputFile = outputFile;
        // the encoder wants even sizes
        this.outputWidth = width & ~1;
        this.outputHeight = height & ~1;
    }

    /** Starts (true) or ends (false) the recording with the next frame drawn. */
    public void setRecordingEnabled(boolean enabled) {
        this.recordingEnabled = enabled;
    }

    /** The camera or its preview size changed: the next frame fits the preview again. */
    public void requestPreviewUpdate() {
        previewUpdateRequested = true;
    }

    public FrameDrawer getFrameDrawer() {
        return frameDrawer;
    }

    /** GL thread: the upright size of the camera frames. */
    public void setCameraPreviewSize(int width, int height) {
        frameDrawer.getFrameSource().setSize(width, height);
        previewUpdateRequested = true;
    }

    /** GL thread: draws with filter from the next frame on. */
    public void setFilter(VideoFilter filter) {
        frameDrawer.setFilter(filter);
    }

    /**
     * GL thread, before the surface view pauses and its GL context goes: ends a running recording
     * and frees the texture and programs.
     */
    public void notifyPausing() {
        session.finish();
        recordingEnabled = false;
        frameDrawer.release();
    }

    /** The activity is gone: nothing more is sent to its handler. */
    public void release() {
        cameraHandler = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        frameDrawer.release();
        frameDrawer.getFrameSource().init();
        previewUpdateRequested = true;
        VideoGlRecorderActivity.CameraHandler handler = cameraHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(0, frameDrawer.getFrameSource().getSurfaceTexture()));
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        previewUpdateRequested = true;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        FrameSource source = frameDrawer.getFrameSource();
        if (!source.isReady()) {
            return;
        }
        source.update();

        if (recordingEnabled && !session.isRecording()) {
            startRecording();
        } else if (!recordingEnabled && session.isRecording()) {
            session.finish();
        }
        if (session.isRecording()) {
            if (session.isStopRequested()) {
                session.finish();
                recordingEnabled = false;
            } else {
                session.drawFrame(frameDrawer::drawFull, source.getTimestamp());
            }
        }

        if (previewUpdateRequested) {
            previewUpdateRequested = false;
            frameDrawer.updateCrop(viewWidth, viewHeight);
        }
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        frameDrawer.drawPreview();
    }

    private void startRecording() {
        boolean started = outputFile != null && outputWidth > 0 && outputHeight > 0
                && session.start(outputFile, outputWidth, outputHeight, bitRate);
        if (!started) {
            Log.w(TAG, "recording could not start: " + outputFile + " " + outputWidth + "x" + outputHeight);
            recordingEnabled = false;
            VideoGlRecorderActivity.CameraHandler handler = cameraHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(3, -1L));
            }
        }
    }
}
