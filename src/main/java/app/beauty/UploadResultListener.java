/*
 * Callback for the file upload step. On success it posts the returned url for the current user
 * through BlueApi.postTodayVideo, hands the reply to UploadStatusListener and keeps the call in
 * FaceUnityHolder.pendingCall. On an error or missing data it tells each listener onError(null),
 * unless the request was cancelled, and clears uploading. Progress is reset to 0 on every path.
 */
package app.beauty;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.api.BlueApi;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.upload.UploadResult;
import app.user.UserSession;
import java.util.Iterator;

import org.json.JSONObject;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
public final class UploadResultListener implements Callback {
    public final Uri $targetFileUri;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UploadResult uploadResult = (UploadResult) data;
        Uri targetFileUri = this.$targetFileUri;
        Intrinsics.checkNotNullParameter(targetFileUri, "$targetFileUri");
        if (requestError != null || uploadResult == null) {
            Log.e(FaceUnityHolder.TAG, String.valueOf(requestError));
            // A reason of exactly "java.io.IOException: Canceled" counts as a cancel: listeners
            // are not told, but uploading is still cleared. A null requestError (only data
            // missing) compares unequal, so listeners do get onError(null).
            if (!TextUtils.equals(requestError == null ? null : requestError.reason, "java.io.IOException: Canceled")) {
                Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(null);
                }
            }
            FaceUnityHolder.uploading = false;
        } else {
            String url = uploadResult.url;
            String userId = UserSession.INSTANCE.getCurrentUser().id;
            boolean canPost = true;
            // Both url and user id must be non-empty. For example, url "" or a null id takes the
            // error path and sends no request.
            if ((url == null || url.length() == 0) || (userId == null || userId.length() == 0)) {
                canPost = false;
            }
            // On this path uploading stays true, and UploadStatusListener clears it when the reply
            // arrives.
            if (canPost) {
                ApiProvider apiProvider = FaceUnityHolder.apiProvider;
                UploadStatusListener uploadStatusListener = new UploadStatusListener(uploadResult, targetFileUri);
                BlueApi blueApi = (BlueApi) apiProvider.createService();
                JSONObject jsonObject = new JSONObject();
                AppUtils.putJsonSafely(jsonObject, "url", url);
                Call<ResponseBody> postTodayVideo = blueApi.postTodayVideo(userId, ApiProvider.buildJsonBody(jsonObject));
                // The reply is parsed as a JSON object before UploadStatusListener sees it.
                postTodayVideo.enqueue(new JsonObjectParser<>(uploadStatusListener, net.valnelor.parse.JsonObjectParser.INSTANCE));
                FaceUnityHolder.pendingCall = postTodayVideo;
            } else {
                // The flag is cleared before listeners run, so they see no upload in progress.
                FaceUnityHolder.uploading = false;
                Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(null);
                }
            }
        }
        // Reset on every path, including while the url post is still pending.
        FaceUnityHolder.progress = 0;
    }

    public UploadResultListener(Uri uri) {
        this.$targetFileUri = uri;
    }
}
