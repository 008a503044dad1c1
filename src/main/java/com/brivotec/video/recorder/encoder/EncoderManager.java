package com.brivotec.video.recorder.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One recording of the camera preview into an H.264 mp4 file. The encoder's input surface is
 * drawn on the renderer's GL thread with the renderer's own EGL context, so start, drawFrame and
 * finish run there; stop may be called from any thread and takes effect at the next finish. The
 * listener hears about the recording on the main thread.
 */
public class EncoderManager {
    private static final String TAG = "EncoderManager";
    private static final String MIME_TYPE = "video/avc";
    private static final int FRAME_RATE = 30;
    private static final int I_FRAME_INTERVAL = 1;

    /** Told, on the main thread, when a recording starts, how long it runs, and when it stopped. */
    public interface RecordListener {
        void onRecordingStarted();

        /** length: ms recorded so far. */
        void onRecordingProgress(long length);

        /** length: ms recorded, or the length passed to {@link #stop(long)} (-1 when it was cut off). */
        void onRecordingStopped(long length);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordListener listener;

    private MediaCodec encoder;
    private MediaMuxer muxer;
    private Surface inputSurface;
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLSurface encoderSurface = EGL14.EGL_NO_SURFACE;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private int trackIndex = -1;
    private boolean muxerStarted;
    private int width;
    private int height;
    private long firstTimestampNs = -1;
    private long lengthMs;

    private volatile boolean recording;
    private volatile boolean stopRequested;
    private volatile long stopLength;

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Whether {@link #stop(long)} asked the running recording to end. */
    public boolean isStopRequested() {
        return stopRequested;
    }

    /**
     * GL thread: starts recording into output, width x height at bitRate bits a second. Returns
     * false (and leaves nothing open) when the encoder cannot be set up.
     */
    public boolean start(File output, int width, int height, int bitRate) {
        if (recording) {
            return true;
        }
        this.width = width;
        this.height = height;
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
            encoder = MediaCodec.createEncoderByType(MIME_TYPE);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = encoder.createInputSurface();
            encoder.start();
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            trackIndex = -1;
            muxerStarted = false;

            // a window surface on the encoder's input, in the config of the renderer's context
            eglDisplay = EGL14.eglGetCurrentDisplay();
            EGLContext context = EGL14.eglGetCurrentContext();
            int[] configId = new int[1];
            EGL14.eglQueryContext(eglDisplay, context, EGL14.EGL_CONFIG_ID, configId, 0);
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(eglDisplay, new int[]{EGL14.EGL_CONFIG_ID, configId[0], EGL14.EGL_NONE}, 0,
                    configs, 0, 1, count, 0);
            encoderSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], inputSurface,
                    new int[]{EGL14.EGL_NONE}, 0);
            if (encoderSurface == null || encoderSurface == EGL14.EGL_NO_SURFACE) {
                throw new IOException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
            }
        } catch (Exception e) {
            Log.e(TAG, "start", e);
            releaseEncoder();
            output.delete();
            return false;
        }
        firstTimestampNs = -1;
        lengthMs = 0;
        stopRequested = false;
        recording = true;
        final RecordListener l = listener;
        if (l != null) {
            mainHandler.post(l::onRecordingStarted);
        }
        return true;
    }

    /**
     * GL thread: records one frame, drawn by draw onto the encoder's surface (the viewport is
     * set to the output size); timestampNs is the camera frame's time.
     */
    public void drawFrame(Runnable draw, long timestampNs) {
        if (!recording) {
            return;
        }
        EGLContext context = EGL14.eglGetCurrentContext();
        EGLSurface drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        EGLSurface readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        if (!EGL14.eglMakeCurrent(eglDisplay, encoderSurface, encoderSurface, context)) {
            Log.e(TAG, "eglMakeCurrent failed: " + EGL14.eglGetError());
            return;
        }
        GLES20.glViewport(0, 0, width, height);
        draw.run();
        EGLExt.eglPresentationTimeANDROID(eglDisplay, encoderSurface, timestampNs);
        EGL14.eglSwapBuffers(eglDisplay, encoderSurface);
        EGL14.eglMakeCurrent(eglDisplay, drawSurface, readSurface, context);
        drain(false);

        if (firstTimestampNs < 0) {
            firstTimestampNs = timestampNs;
        }
        lengthMs = (timestampNs - firstTimestampNs) / 1000000L;
        final long length = lengthMs;
        final RecordListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onRecordingProgress(length));
        }
    }

    /** Any thread: asks the recording to end; length is what the listener will be told. */
    public void stop(long length) {
        stopLength = length;
        stopRequested = true;
    }

    /**
     * GL thread: ends the recording, closes the file and tells the listener its length (the one
     * given to stop, else the recorded one).
     */
    public void finish() {
        if (!recording) {
            return;
        }
        try {
            drain(true);
        } catch (RuntimeException e) {
            Log.e(TAG, "finish", e);
        }
        releaseEncoder();
        recording = false;
        final long length = stopRequested ? stopLength : lengthMs;
        stopRequested = false;
        final RecordListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onRecordingStopped(length));
        }
    }

    /** Moves the encoded frames into the file; at the end of stream waits for the last ones. */
    private void drain(boolean endOfStream) {
        if (endOfStream) {
            encoder.signalEndOfInputStream();
        }
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, endOfStream ? 10000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw new IllegalStateException("format changed twice");
                }
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // the codec config went to the muxer with the format
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && muxerStarted && data != null) {
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void releaseEncoder() {
        if (encoderSurface != EGL14.EGL_NO_SURFACE && encoderSurface != null) {
            EGL14.eglDestroySurface(eglDisplay, encoderSurface);
        }
        encoderSurface = EGL14.EGL_NO_SURFACE;
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (RuntimeException e) {
                Log.w(TAG, "encoder stop", e);
            }
            encoder.release();
            encoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "muxer stop", e);
            }
            muxer.release();
            muxer = null;
        }
        muxerStarted = false;
    }
}
