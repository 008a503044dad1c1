package app.beauty;

import android.content.Context;
import android.util.Log;

import com.faceunity.wrapper.faceunity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Set-up of the FaceUnity library for the host's beauty camera: whether the library accepted its
 * licence (done once, on the main screen), and loading its AI model bundles from the assets.
 */
public final class BeautyRenderer {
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
}
