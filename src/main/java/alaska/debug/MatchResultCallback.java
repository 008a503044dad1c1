/*
 * Shared callback that reports the outcome of a debug like request with a toast.
 */
package alaska.debug;

import app.model2.UserHolder;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.List;

public final class MatchResultCallback implements Callback {
    public static final MatchResultCallback INSTANCE = new MatchResultCallback();

    @Override
    public final void onComplete(RequestError error, Object result) {
        UserHolder holder = (UserHolder) result;
        // Errors and null results show nothing. A holder with a user shows "匹配成功" (match
        // succeeded); otherwise it shows "已喜欢" (liked).
        if (error == null && holder != null) {
            ToastUtils.showToast(AppUtils.getAppContext(), holder.hasUser() ? "匹配成功" : "已喜欢", 0);
        }
    }
}
