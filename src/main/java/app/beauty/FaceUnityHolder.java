package app.beauty;

import java.util.ArrayList;
import java.util.List;

import app.live.network.GiftRepository;
import app.live.network.TrustAllHttpService;
import app.upload.UploadResult;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.ResponseBody;
/**
 * All fields are static, so anything stored here lives as long as the class is loaded.
 */
public final class FaceUnityHolder {
    public static final FaceUnityHolder INSTANCE;
    public static final String TAG;
    public static Call request;

    public static final GiftRepository giftRepository;

    public static final TrustAllHttpService httpService;
    public static boolean running;

    public static retrofit2.Call<ResponseBody> callback;

    public static int count;
    /**
     * A plain ArrayList with no synchronization, so adding and iterating must happen on one
     * thread.
     */
    public static final List<ResultCallback2> listeners;

    public static class ResultCallback2 {

        public void onFailure(String str) {
        }

        public void onProgress(int i) {
        }

        /**
         * Passing a null result or originUrl throws, including in subclasses that call super.
         */
        public void onSuccess(UploadResult result, String originUrl) {
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        }
    }

    static {
        TAG = "b1";
        FaceUnityHolder FaceUnityHolder = new FaceUnityHolder();
        INSTANCE = FaceUnityHolder;
        httpService = new TrustAllHttpService();
        giftRepository = new GiftRepository();
        listeners = new ArrayList<>();
    }
}
