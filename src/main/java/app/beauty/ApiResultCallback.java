/*
 * Handles the reply to a face tracking request. It first tells every registered
 * FaceTrackingListener that tracking stopped. On success it sets the faceTracking and appVisible
 * flags, builds a FlagHolder from data.record_video, stores it as FaceTrackingManager.startConfig
 * and passes it to the stored callback. On failure it shows a network error toast instead.
 */
package app.beauty;

import com.video.mini.R;

import app.model2.FlagHolder;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.videochat.signal.SignalCenter;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ApiResultCallback implements Callback {
    public final Function1 callback;

    public ApiResultCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        Function1 callback = this.callback;
        JSONObject jSONObject = (JSONObject) data;
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        for (FaceTrackingManager.FaceTrackingListener faceTrackingListener : FaceTrackingManager.listeners) {
            faceTrackingListener.onTrackingStopped();
        }
        // Both a null error and a non-null body are required; a missing body with no error still
        // ends in the toast.
        if (requestError == null && jSONObject != null) {
            FaceTrackingManager.faceTracking = true;
            SignalCenter.getInstance().appVisible = true;
            JSONObject optJSONObject = jSONObject.optJSONObject("data");
            // record_video counts only when it is exactly true, so a missing data object or key
            // gives FlagHolder(false).
            callback.invoke(FaceTrackingManager.startConfig = new FlagHolder(Intrinsics.areEqual(optJSONObject == null ? null : Boolean.valueOf(optJSONObject.optBoolean("record_video")), true)));
            return;
        }
        ToastUtils.showShort(AppUtils.getAppContext(), R.string.res_network_err);
    }
}
