package app.live.network;

import android.text.TextUtils;

import app.family.StringResources;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import app.util2.ToastUtils;

import org.json.JSONObject;

public class VideoUploadCallback implements Callback {
    public final Callback callback;

    public VideoUploadCallback(LiveRoomGuardRepository liveRoomGuardRepository, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError error, Object response) {
        JSONObject json = (JSONObject) response;
        Boolean success = Boolean.FALSE;
        if (json != null && json.optInt("code") == 84001) {
            ToastUtils.showShort(AppUtils.getAppContext(), StringResources.video_process_tips);
        } else {
            if (json != null) {
                String status = json.optString("status");
                if (!TextUtils.isEmpty(status)) {
                    success = "OK".equalsIgnoreCase(status);
                }
            }
            if (success != null && success) {
                ToastUtils.showShort(AppUtils.getAppContext(), AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser()) ? StringResources.video_change_tips : StringResources.video_upload_success);
            }
        }
        callback.onComplete(error, success);
    }
}
