package app.render;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.beauty.BeautyRenderer;
import app.res.camera.CameraConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Camera preview of the beauty screens: opens the front camera into an external texture, hands
 * each frame (texture + NV21 bytes) to the FaceUnity renderer and draws the texture it returns on
 * the GL surface. Camera calls run on {@link #handler}'s thread.
 */
public class PreviewRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
    private static final String TAG = "PreviewRenderer";

    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public final GLSurfaceView surfaceView;
    public final BeautyRenderer beautyRenderer;
    /** Size of the camera frames, read by face tracking. */
    public final CameraConfig frameSize = new CameraConfig();
    /** Handler of the camera thread; null once the camera is released. */
    public Handler handler;
    /** Requested preview size (width x height, landscape as the camera delivers it). */
    public int cameraWidth = 1280;
    public int cameraHeight = 720;

    private HandlerThread cameraThread;
    private Camera camera;
    private int cameraId = frontCameraId();
    private SurfaceTexture surfaceTexture;
    private int textureId;
    private int program;
    private final float[] texMatrix = new float[16];
    /** Turns the camera frame upright for the portrait view (and mirrors the front camera). */
    private final float[] rotationMatrix = new float[16];
    private final float[] drawMatrix = new float[16];
    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texCoordBuffer = floatBuffer(TEX_COORDS);
    private volatile byte[] lastFrame;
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
        Matrix.setIdentityM(rotationMatrix, 0);
        this.surfaceView = surfaceView;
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
        cameraWidth = width;
        cameraHeight = height;
    }

    /** Closes and opens the camera again, with the current preview size, on the camera thread. */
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
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (surfaceTexture != null) {
            // the texture of the previous GL context is gone with it
            surfaceTexture.release();
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(texture -> surfaceView.requestRender());
        program = createProgram();
        beautyRenderer.onSurfaceCreated();
        Handler h = handler;
        if (h != null) {
            h.post(this::openCamera);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        beautyRenderer.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture == null) {
            return;
        }
        long start = System.nanoTime();
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        Matrix.multiplyMM(drawMatrix, 0, texMatrix, 0, rotationMatrix, 0);
        int texture = beautyRenderer.onDrawFrame(lastFrame, textureId, frameSize.cameraWidth, frameSize.cameraHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, drawMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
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

    /** Frames arrive on the camera thread; the newest one goes to the renderer with the next draw. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        lastFrame = data;
        cam.addCallbackBuffer(data);
    }

    private void openCamera() {
        if (camera != null || surfaceTexture == null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(cameraWidth, cameraHeight);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                // the requested size is not supported: keep the camera's own
                Log.w(TAG, "preview size " + cameraWidth + "x" + cameraHeight + " refused", e);
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            float[] rotation = new float[16];
            Matrix.setIdentityM(rotation, 0);
            Matrix.translateM(rotation, 0, 0.5f, 0.5f, 0f);
            Matrix.rotateM(rotation, 0, info.orientation, 0f, 0f, 1f);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                Matrix.scaleM(rotation, 0, 1f, -1f, 1f);
            }
            Matrix.translateM(rotation, 0, -0.5f, -0.5f, 0f);
            System.arraycopy(rotation, 0, rotationMatrix, 0, 16);
            Camera.Size size = camera.getParameters().getPreviewSize();
            frameSize.cameraWidth = size.width;
            frameSize.cameraHeight = size.height;
            camera.addCallbackBuffer(new byte[size.width * size.height * 3 / 2]);
            camera.setPreviewCallbackWithBuffer(this);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            beautyRenderer.queueEvent(beautyRenderer::onCameraChange);
        } catch (Exception e) {
            Log.e(TAG, "openCamera", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
        } catch (RuntimeException e) {
            Log.e(TAG, "closeCamera", e);
        }
        camera = null;
        lastFrame = null;
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    private static int createProgram() {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
