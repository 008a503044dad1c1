/*
 * Handles the reply from posting the uploaded video url. Status "ok" gives each listener
 * onResultReceived with the upload result and the target file uri as a string; "fail" gives
 * onError with the server's msg. Any other outcome gives onError(null), except a request error
 * whose reason is the cancel text. uploading is cleared at the end on every path.
 */
package app.beauty;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.upload.UploadResult;
import java.util.Iterator;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class UploadStatusListener implements Callback {
    public final UploadResult $uploadResult;
    public final Uri $targetFileUri;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UploadResult uploadResult = $uploadResult;
        Uri targetFileUri = $targetFileUri;
        JSONObject jSONObject = (JSONObject) data;
        Intrinsics.checkNotNullParameter(uploadResult, "$uploadResult");
        Intrinsics.checkNotNullParameter(targetFileUri, "$targetFileUri");
        if (requestError != null || jSONObject == null) {
            Log.e(FaceUnityHolder.TAG, String.valueOf(requestError));
            Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
            // The cancel check is part of the loop condition, so a cancelled request stops the
            // loop before any listener is told. With requestError null (only data missing), every
            // listener gets onError(null).
            while (iterator.hasNext() && (requestError == null || !TextUtils.equals(requestError.reason, "java.io.IOException: Canceled"))) {
                iterator.next().onError(null);
            }
        } else {
            String reason = null;
            // The comparison is case sensitive, so "OK" is not treated as success and falls
            // through to the last branch.
            if (TextUtils.equals("ok", jSONObject.optString("status"))) {
                String uri = targetFileUri.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "targetFileUri.toString()");
                Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onResultReceived(uploadResult, uri);
                }
            } else if (TextUtils.equals("fail", jSONObject.optString("status"))) {
                // optString returns an empty string when msg is absent, so listeners may get ""
                // rather than null.
                String optString = jSONObject.optString("msg");
                Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(optString);
                }
            } else {
                // Any other status, including a missing one, for which optString gives "", ends
                // here. requestError is null on this branch, so listeners get onError(null).
                if (requestError != null) {
                    reason = requestError.reason;
                }
                if (!TextUtils.equals(reason, "java.io.IOException: Canceled")) {
                    Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onError(null);
                    }
                }
            }
        }
        // Cleared after the listeners run, so uploading is still true inside their callbacks.
        FaceUnityHolder.uploading = false;
    }

    public UploadStatusListener(UploadResult uploadResult, Uri uri) {
        this.$uploadResult = uploadResult;
        this.$targetFileUri = uri;
    }
}
