/*
 * Holds process-wide static state for uploads: an Uploader aimed at the default config's
 * file-upload URL, a GiftRepository, the current okhttp and retrofit calls, an uploading flag, a
 * progress value and the registered ResultCallback2 listeners. The static initializer creates the
 * single instance and these services when the class first loads.
 */
package app.beauty;

import java.util.ArrayList;
import java.util.List;

import app.live.network.GiftRepository;
import app.links.config.UrlConfig;
import app.upload.UploadResult;
import app.upload.Uploader;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.ResponseBody;
public final class FaceUnityHolder {
    public static final FaceUnityHolder INSTANCE;
    public static final String TAG;
    public static Call uploadCall;

    public static final GiftRepository apiProvider;

    public static final Uploader uploadApi;
    /**
     * Flag for an upload in progress, shared through static access.
     */
    public static boolean uploading;

    public static retrofit2.Call<ResponseBody> pendingCall;

    /**
     * Last reported upload progress, kept alongside the listeners that receive onProgress.
     */
    public static int progress;
    /**
     * Plain ArrayList with no synchronization of its own.
     */
    public static final List<ResultCallback2> listeners;

    /**
     * Listener with no-op defaults. onResultReceived throws on a null result or originUrl before
     * an override's body would run.
     */
    public static class ResultCallback2 {

        public void onError(String message) {
        }

        public void onProgress(int progress) {
        }

        public void onResultReceived(UploadResult result, String originUrl) {
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        }
    }

    static {
        TAG = "b1";
        FaceUnityHolder FaceUnityHolder = new FaceUnityHolder();
        INSTANCE = FaceUnityHolder;
        // Built once, when the class loads, from UrlConfig.DEFAULT.
        uploadApi = new Uploader(UrlConfig.DEFAULT.getFileUpload());
        apiProvider = new GiftRepository();
        listeners = new ArrayList<>();
    }
}
