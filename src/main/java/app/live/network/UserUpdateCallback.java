/*
 * Interprets the response to a profile update. Codes 84001 and 84002 show a notice and return the
 * current session user. Any other non-null response is parsed into a new User, with a further
 * notice when AppUtils.isWorkerUser accepts the current user. The error is passed on in every
 * case.
 */
package app.live.network;

import com.brivotec.user.domain.User;

import app.family.StringResources;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.user.UserSession;
import app.user.parse.UserParser;
import app.user.repository.UserCallback;
import app.util2.ToastUtils;

import org.json.JSONObject;

public final class UserUpdateCallback implements Callback {

    public final UserCallback callback;

    public UserUpdateCallback(UserCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError err, Object json) {
        UserCallback callback = this.callback;
        User user = null;
        JSONObject jsonObject = (JSONObject) json;
        if (jsonObject != null) {
            int status = jsonObject.optInt("code");
            switch (status) {
                case 84001:
                case 84002:
                    ToastUtils.showShort(AppUtils.getAppContext(),
                            StringResources.avatar_process_tips);
                    user = UserSession.INSTANCE.getCurrentUser();
                    // For these codes the session user is returned unchanged and the response is
                    // not parsed.
                    callback.onComplete(err, user);
                    return;
            }
        }

        if (jsonObject != null) {
            user = UserParser.instance.parse(jsonObject);
            if (AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser())) {
                ToastUtils.showShort(AppUtils.getAppContext(),
                        StringResources.avatar_change_tips);
            }
        }

        // A null response gives a null user. The callback must not be null, because it is called
        // without a check.
        callback.onComplete(err, user);
    }
}
