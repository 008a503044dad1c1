/*
 * Reports the outcome of a floating window permission request with a toast, using one text for
 * success and another for failure.
 */
package alaska.debug;

import com.video.live.debug.DebugSettingMsgActivity;

import app.util2.ToastUtils;
import com.yhao.floatwindow.PermissionListener;

public class FloatWindowCallback implements PermissionListener {

    public final DebugSettingMsgActivity activity;

    public FloatWindowCallback(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The toast uses the application context rather than the activity, with 0 passed as the
        // duration argument.
        ToastUtils.showToast(activity.getApplicationContext(), "小窗成功", 0);
    }

    @Override
    public void onFail() {
        ToastUtils.showToast(activity.getApplicationContext(), "小窗失败", 0);
    }
}
