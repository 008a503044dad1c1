/*
 * Keeps one lazily created instance backed by the login_session preferences. saveSessionToken
 * stores the current user's id and token joined by "@", or an empty string when either is missing.
 * rebindPushToken clears the saved push token and resets the push manager's binding state. If the
 * stored pair belongs to someone other than the current user, it also unbinds that earlier token.
 */
package app.init;

import android.text.TextUtils;

import app.parser.ContextUtils;
import app.push2.PushTokenManager;
import app.push2.PushConfig;
import d.a.n1.app.SharedPrefs;
import app.user.BaseUserManager;
import app.user.UserSession;

import java.util.Objects;

public class SessionTokenManager {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SessionTokenManager instance;

    public SharedPrefs sessionStore;

    public SessionTokenManager() {
        sessionStore = new SharedPrefs("login_session");
    }

    public void rebindPushToken() {
        PushTokenManager pushTokenManager = PushTokenManager.GCM_MANAGER;
        Objects.requireNonNull(pushTokenManager);
        PushConfig.INSTANCE.getPreferences().edit().putString("gcm_token", "").apply();
        ContextUtils.logDebug("PushTokenManager#rebindPushToken");
        pushTokenManager.binding = false;
        pushTokenManager.retryCount = 0;
        ContextUtils.logDebug("### =====> tk rebind start ");

        // stored as "<uid>@<idToken>"
        String exToken = sessionStore.getString("ex_id_token", "");
        if (!TextUtils.isEmpty(exToken) && exToken.contains("@")) {
            // The first "@" splits the pair, so a token that itself contains "@" stays whole:
            // "42@ab@c" gives uid "42" and token "ab@c".
            int split = exToken.indexOf("@");
            String exUid = exToken.substring(0, split);
            String exIdToken = exToken.substring(split + 1);
            BaseUserManager baseUserManager = UserSession.INSTANCE;
            if (!baseUserManager.isCurrentUser(exUid)) {
                pushTokenManager.unbindToken(exIdToken, "new_login", null);
            }
        }
    }

    public void saveSessionToken() {
        BaseUserManager baseUserManager = UserSession.INSTANCE;
        String uid = baseUserManager.getCurrentUser().id;
        String idToken = baseUserManager.getUserId();
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(idToken)) {
            sessionStore.putString("ex_id_token", uid + "@" + idToken);
        } else {
            // Storing an empty pair makes the next rebind skip the unbind.
            sessionStore.putString("ex_id_token", "");
        }
    }


    public static SessionTokenManager getInstance() {
        if (instance == null) {
            synchronized (SessionTokenManager.class) {
                if (instance == null) {
                    instance = new SessionTokenManager();
                }
            }
        }

        return instance;
    }
}
