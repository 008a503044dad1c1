/*
 * Handles the response of a membership check. It reads status from the userIdentity object, stores
 * the outcome in the current user's extras, and then tells the presenter's view that the check has
 * finished. The request error argument is never examined.
 */
package app.live.ui.me;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.BaseUserManager;
import app.user.UserSession;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.me.ProfileTabPresenter;

import java.util.Objects;

import org.json.JSONObject;

public final class VipCheckCallback implements Callback {
    public final ProfileTabPresenter presenter;

    public VipCheckCallback(ProfileTabPresenter profileTabPresenter) {
        this.presenter = profileTabPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object obj) {
        SafePresenter safePresenter = this.presenter;
        JSONObject result = (JSONObject) obj;
        Objects.requireNonNull(safePresenter);
        // A null result skips both the flag update and the view callback, so in that case the view
        // is never told.
        if (result != null) {
            JSONObject identity = result.optJSONObject("userIdentity");
            if (identity != null) {
                boolean isVip;
                // Only status 1 counts as a member. Any other value, or a missing key (which
                // optInt reads as 0), stores false.
                if (identity.optInt("status") == 1) {
                    isVip = true;
                } else {
                    isVip = false;
                }
                BaseUserManager userManager = UserSession.INSTANCE;
                userManager.getCurrentUser().extras.putBoolean("is_vip", isVip);
                // recharged is only ever set to true here; it is not cleared when the member flag
                // turns false.
                if (isVip) {
                    userManager.getCurrentUser().extras.putBoolean("recharged", true);
                }
            }
            ((ProfileTabPresenter.MineMvpView) safePresenter.getMvpView()).onVipChecked();
        }
    }
}
