package app.live.network;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.user.parse.UserParser;
import app.user.repository.UserCallback;

import org.json.JSONObject;

public final class UserTokenCallback implements Callback {

    public final String userId;
    public final UserCallback callback;

    public UserTokenCallback(String userId, UserCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError err, Object ret) {
        String userId = this.userId;
        UserCallback callback = this.callback;
        if (err != null) {
            if (callback != null) {
                callback.onComplete(err, null);
            }
            return;
        }
        JSONObject json = (JSONObject) ret;
        BaseUserManager manager = UserSession.INSTANCE;
        boolean isCurrentUser = manager.isCurrentUser(userId);
        // For the current user, the manager's user id is written under "token" before saving, so
        // saveUser sees it.
        if (json != null && isCurrentUser) {
            AppUtils.putJsonSafely(json, "token", manager.getUserId());
        }

        // The current user is saved to the session; any other user is only parsed. A failed
        // request is passed to the callback with its error and nothing is saved or parsed.
        User user = isCurrentUser ? manager.saveUser(json) : UserParser.instance.parse(json);
        if (callback != null) {
            callback.onComplete(null, user);
        }
    }
}
