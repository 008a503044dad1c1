package im.push.binding;

import android.text.TextUtils;

import app.chat.config.PmConfig;
import app.chat.stats.ChatMediaUtils;
import app.push2.PushConfig;
import app.user.UserSession;
import im.push.PushService;

/**
 * Concrete binder. The service, pending flag and prefs all come from ImBinderBase.
 */
public class ImBinder extends ImBinderBase {
    public ImBinder(PushService service) {
        super(service);
    }

    /**
     * Logs the current user in to the IM service and, once logged in, binds the stored FCM token
     * to the IM account (PushTokenBinder). Binding is skipped when remote config turned
     * "bind_tk_to_tencent" off, when no token is stored yet, when a bind is still pending, or
     * when this token was already bound for the user.
     */
    public void start() {
        if (service == null || !UserSession.INSTANCE.isCurrentUserValid()) {
            return;
        }
        if (!PmConfig.getInstance().getBoolean("bind_tk_to_tencent", true)) {
            return;
        }
        String userId = UserSession.INSTANCE.getCurrentUser().id;
        String pushToken = PushConfig.INSTANCE.getPreferences().getString("gcm_token", "");
        if (TextUtils.isEmpty(pushToken) || pushPending || pushToken.equals(prefs.getString(userId + "_tk", ""))) {
            return;
        }
        pushPending = true;
        service.login(ChatMediaUtils.appendPrivateChatSuffix(userId), new PushTokenBinder(this, service, userId, pushToken));
    }
}
