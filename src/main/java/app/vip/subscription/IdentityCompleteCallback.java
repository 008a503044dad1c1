/*
 * Reads the user identity from a request response and records the VIP state in the current user's
 * extras. INSTANCE holds no state, so one object can serve every request.
 */
package app.vip.subscription;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;

import org.json.JSONObject;

public final class IdentityCompleteCallback implements Callback {
    public static final IdentityCompleteCallback INSTANCE = new IdentityCompleteCallback();

    @Override
    public final void onComplete(RequestError requestError, Object response) {
        JSONObject jSONObject = (JSONObject) response;
        int i = SubscriptionsPresenter.DEFAULT_VALUE;
        if (jSONObject != null) {
            JSONObject optJSONObject = jSONObject.optJSONObject("userIdentity");
            if (optJSONObject != null) {
                // Status 1 sets both is_vip and recharged. Any other status clears is_vip and
                // leaves recharged as it was. A missing response or userIdentity changes nothing.
                if (optJSONObject.optInt("status") == 1) {
                    UserSession.INSTANCE.getCurrentUser().extras.putBoolean("is_vip", true);
                    UserSession.INSTANCE.getCurrentUser().extras.putBoolean("recharged", true);
                    return;
                }
                UserSession.INSTANCE.getCurrentUser().extras.putBoolean("is_vip", false);
            }
        }
    }
}
