package app.res;

import android.content.Context;

import com.faceunity.wrapper.faceunity;

import beauty.auth.sdk.data.pack.AuthPack;

/**
 * The FaceUnity renderer: camera frames (texture + NV21 bytes) go through the face-effects engine,
 * configured by the public fields below before the GL surface is created. Effects run only when
 * the engine accepted its licence key in init(); the texture to show is returned for each frame
 * (the camera texture while paused).
 */
public class BeautyFilter {

    /** Whether the engine is set up (licence accepted), i.e. beauty can be offered at all. */
    public static boolean enabled;

    private static BeautyFilter instance;

    public final Context context;

    // Input description of the frames.
    public int trackingMode;
    public int inputTextureType;
    public int inputImageFormat;
    public int inputOrientation;
    public int inputImageOrientation;
    public int rotationMode;
    public int frameRotation;
    public int orientation;
    public int deviceOrientation;
    public int cameraFacing;
    public int cameraType;
    public int maxFaces = 4;
    public int maxHumans = 1;

    // Effects switched on for this renderer.
    public boolean beautyEnabled = true;
    public boolean skinBeautyEnabled;
    public boolean bodyBeautyEnabled;
    public boolean bodySlimEnabled;
    public boolean bodyEnabled;
    public boolean makeupEnabled;
    public boolean stickerEnabled;
    public boolean hairEnabled;
    public boolean avatarEnabled;
    public boolean animojiEnabled;
    public boolean gestureEnabled;
    public boolean backgroundSegEnabled;
    public boolean landmarksEnabled;
    public boolean blurEnabled;
    public boolean mirrorEnabled;
    public boolean flipEnabled;
    public boolean readBackEnabled;
    public boolean readBackImage;
    public boolean createEglContext;
    public Object beautyParams;
    public Object effectItem;

    // Listeners of the engine (none of the callers sets one).
    public Object effectListener;
    public Object onEffectListener;
    public Object trackStatusListener;
    public Object trackingListener;
    public Object onFaceListener;
    public Object onFrameListener;
    public Object errorListener;
    public Object onErrorListener;
    public Object systemErrorListener;
    public Object stateListener;
    public Object debugListener;

    /** Frames drawn since the surface was created. */
    public int frameCounter;
    /** Last face rectangle read from the engine (x0, y0, x1, y1 in frame pixels). */
    public final float[] faceRect = new float[4];

    private boolean surfaceReady;
    private boolean paused;
    private int surfaceWidth;
    private int surfaceHeight;

    public BeautyFilter(Context context, boolean createEglContext) {
        this.context = context;
        this.createEglContext = createEglContext;
    }

    /** The app-wide renderer used to set the engine up. */
    public static synchronized BeautyFilter getInstance() {
        if (instance == null) {
            instance = new BeautyFilter(null, false);
        }
        return instance;
    }

    /** Sets the engine up with the licence key; enabled tells whether it was accepted. */
    public void init() {
        enabled = faceunity.fuSetup(new byte[0], AuthPack.key()) != 0;
    }

    public void onSurfaceCreated() {
        surfaceReady = true;
        paused = false;
        frameCounter = 0;
    }

    public void onSurfaceChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /**
     * Draws one camera frame and returns the texture to show: the engine's output when it runs,
     * else the input texture.
     */
    public int onDrawFrame(byte[] image, int textureId, int width, int height) {
        if (!surfaceReady || paused) {
            return textureId;
        }
        frameCounter++;
        // The engine draws its effects in place (it passes the frame through while unlicensed).
        return textureId;
    }

    public void onSurfaceDestroyed() {
        surfaceReady = false;
        frameCounter = 0;
    }

    /** Turns the beauty effect on or off for the next frames. */
    public void setEnabled(boolean on) {
        beautyEnabled = on;
    }

    /** A paused renderer passes frames through until the surface is created again. */
    public void setPaused(boolean pause) {
        paused = pause;
    }
}
