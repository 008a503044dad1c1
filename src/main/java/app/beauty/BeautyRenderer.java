package app.beauty;

import android.content.Context;
import android.util.Log;

import com.faceunity.ui.widget.control.BeautyControlView;
import com.faceunity.wrapper.faceunity;

import app.beauty.control.param.BeautyParams;
import app.res.BeautyFilter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Set-up of the FaceUnity library for the host's beauty camera: whether the library accepted its
 * licence (done once, on the main screen), and loading its AI model bundles from the assets.
 * An instance is the renderer of a beauty camera screen: it listens to the beauty panel (the
 * chosen filter and levels go to the engine with the next frame) and runs events queued for the
 * GL thread before drawing a frame.
 */
public class BeautyRenderer extends BeautyFilter implements BeautyControlView.OnFUControlListener {
    public static final String TAG = "BeautyRenderer";

    /** true once faceunity.fuSetup accepted the licence */
    public static boolean isLibraryInit;

    /** The bytes of an asset file, or null when it cannot be read. */
    public static byte[] readAssetBytes(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "readAssetBytes: " + assetPath, e);
            return null;
        }
    }

    /** Loads the AI model bundle at assetPath as model type {@code type} (e.g. 1024 = face processor). */
    public static void loadAiModel(Context context, String assetPath, int type) {
        byte[] data = readAssetBytes(context, assetPath);
        if (data != null) {
            int loaded = faceunity.fuLoadAIModelFromPackage(data, type);
            Log.d(TAG, "loadAiModel " + assetPath + ". isLoaded: " + (loaded == 0 ? "no" : "yes"));
        }
    }

    public boolean runBenchmark;
    public boolean arMaskEnabled;
    public Object captureListener;
    /** true when the panel changed something the engine has not been given yet */
    public volatile boolean needUpdate;
    public String filterName = BeautyParams.ORIGIN.name;
    public float filterLevel;

    private final List<Runnable> eventQueue = new ArrayList<>();

    public BeautyRenderer(Context context, boolean createEglContext) {
        super(context, createEglContext);
    }

    /** Runs event on the GL thread before the next frame is drawn. */
    public void queueEvent(Runnable event) {
        synchronized (eventQueue) {
            eventQueue.add(event);
        }
    }

    /** The camera, its frame size or the input type changed: face tracking starts over. */
    public void onCameraChange() {
        faceunity.fuOnCameraChange();
    }

    @Override
    public int onDrawFrame(byte[] image, int textureId, int width, int height) {
        List<Runnable> events;
        synchronized (eventQueue) {
            events = new ArrayList<>(eventQueue);
            eventQueue.clear();
        }
        for (Runnable event : events) {
            event.run();
        }
        // the engine reads the levels from BeautyParams with this frame
        needUpdate = false;
        return super.onDrawFrame(image, textureId, width, height);
    }

    @Override
    public void onBeautyParamChanged(String key, float level) {
        needUpdate = true;
    }

    @Override
    public void onFilterNameSelected(String name) {
        filterName = name;
        needUpdate = true;
    }

    @Override
    public void onFilterLevelSelected(float level) {
        filterLevel = level;
        needUpdate = true;
    }

    @Override
    public void onBeautificationChanged(boolean on) {
        setEnabled(on);
        needUpdate = true;
    }
}
