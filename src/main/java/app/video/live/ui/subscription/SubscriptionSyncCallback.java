package app.video.live.ui.subscription;

import org.json.JSONObject;

import app.user.BaseUserManager;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Stores the VIP subscription state of the wallet identity reply (userIdentity.status 1 = VIP)
 * on the current user, when the main screen comes back to the front. Nobody is notified.
 */
public final class SubscriptionSyncCallback implements Callback {
    public static final SubscriptionSyncCallback instance = new SubscriptionSyncCallback();

    @Override
    public void onComplete(RequestError requestError, Object obj) {
        JSONObject identity = obj instanceof JSONObject ? ((JSONObject) obj).optJSONObject("userIdentity") : null;
        BaseUserManager userManager = UserSession.INSTANCE;
        if (identity == null || !userManager.isCurrentUserValid()) {
            return;
        }
        boolean isVip = identity.optInt("status") == 1;
        userManager.getCurrentUser().extras.putBoolean("is_vip", isVip);
        if (isVip) {
            userManager.getCurrentUser().extras.putBoolean("recharged", true);
        }
    }
}
