package app.beauty.camera.renderer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Front-camera preview on a GLSurfaceView: the camera fills an external texture, each frame
 * (texture + NV21 bytes) is handed to the {@link RendererCallback}, and the texture it returns is
 * drawn upright (and mirrored) on the surface. The camera is opened on the GL thread once the
 * surface exists.
 */
public class SurfaceCameraRenderer extends CameraRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
    private static final String TAG = "SurfaceCameraRenderer";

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

    public final Context context;
    public final GLSurfaceView surfaceView;
    public final RendererCallback callback;
    /** Requested preview size (landscape, as the camera delivers it). */
    public int previewWidth = 1280;
    public int previewHeight = 720;

    /** The open camera (null while closed) and its id. */
    protected Camera camera;
    protected int cameraId;
    private SurfaceTexture surfaceTexture;
    private int textureId;
    private int program;
    private final float[] texMatrix = new float[16];
    /** Turns the camera frame upright for the portrait view and mirrors the front camera. */
    private final float[] rotationMatrix = new float[16];
    private final float[] drawMatrix = new float[16];
    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texCoordBuffer = floatBuffer(TEX_COORDS);
    private volatile byte[] lastFrame;
    /** Set by onDestroy: the camera is not opened again. */
    private volatile boolean destroyed;

    public SurfaceCameraRenderer(Context context, GLSurfaceView surfaceView, RendererCallback callback) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.callback = callback;
        Matrix.setIdentityM(rotationMatrix, 0);
    }

    @Override
    public void onResume() {
        surfaceView.onResume();
        surfaceView.queueEvent(this::openCamera);
    }

    /**
     * Closes the camera at once (the GL thread may already be gone when the view is detached);
     * the GL thread, if still running, then drops the texture and program and tells the callback
     * its surface is gone before the surface view pauses.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        closeCamera();
        surfaceView.queueEvent(() -> {
            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (textureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = 0;
            }
            if (program != 0) {
                GLES20.glDeleteProgram(program);
                program = 0;
            }
            callback.onSurfaceDestroy();
        });
        surfaceView.onPause();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (surfaceTexture != null) {
            // the texture of the previous GL context is gone with it
            closeCamera();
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
        callback.onSurfaceCreated();
        openCamera();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        callback.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture == null) {
            return;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        int texture = callback.onDrawFrame(lastFrame, textureId, cameraWidth, cameraHeight, texMatrix, rotationMatrix,
                surfaceTexture.getTimestamp());
        Matrix.multiplyMM(drawMatrix, 0, texMatrix, 0, rotationMatrix, 0);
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
    }

    /** The newest preview frame goes to the callback with the next draw. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        lastFrame = data.clone();
        cam.addCallbackBuffer(data);
    }

    protected synchronized void openCamera() {
        if (destroyed || camera != null || surfaceTexture == null) {
            return;
        }
        cameraId = frontCameraId();
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(previewWidth, previewHeight);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                // the requested size is not supported: keep the camera's own
                Log.w(TAG, "preview size " + previewWidth + "x" + previewHeight + " refused", e);
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            Matrix.setIdentityM(rotationMatrix, 0);
            Matrix.translateM(rotationMatrix, 0, 0.5f, 0.5f, 0f);
            Matrix.rotateM(rotationMatrix, 0, info.orientation, 0f, 0f, 1f);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                Matrix.scaleM(rotationMatrix, 0, 1f, -1f, 1f);
            }
            Matrix.translateM(rotationMatrix, 0, -0.5f, -0.5f, 0f);
            Camera.Size size = camera.getParameters().getPreviewSize();
            cameraWidth = size.width;
            cameraHeight = size.height;
            camera.addCallbackBuffer(new byte[size.width * size.height * 3 / 2]);
            camera.setPreviewCallbackWithBuffer(this);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            callback.onPreviewSizeChanged(cameraWidth, cameraHeight);
        } catch (Exception e) {
            Log.e(TAG, "openCamera", e);
            closeCamera();
        }
    }

    protected synchronized void closeCamera() {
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
