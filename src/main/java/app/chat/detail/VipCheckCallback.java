/*
 * Applies a VIP check reply. It reads status from userIdentity, stores is_vip in the current
 * user's extras, marks recharged when the user is VIP, and then calls onVipChecked. A null reply
 * does nothing at all. A reply without userIdentity still notifies the view but leaves the extras
 * unchanged.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailPresenter;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.BaseUserManager;
import app.user.UserSession;

public final class VipCheckCallback implements Callback {
    public final ChatDetailPresenter presenter;

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object obj) {
        JSONObject response = (JSONObject) obj;
        if (response != null) {
            JSONObject identity = response.optJSONObject("userIdentity");
            if (identity != null) {
                // Only status 1 means VIP; status 0, or a missing status, which optInt reads as 0,
                // stores false.
                boolean isVip = identity.optInt("status") == 1;
                BaseUserManager userManager = UserSession.INSTANCE;
                userManager.getCurrentUser().extras.putBoolean("is_vip", isVip);
                if (isVip) {
                    // recharged is only ever set to true here, so a later non-VIP result does not
                    // clear an earlier true.
                    userManager.getCurrentUser().extras.putBoolean("recharged", true);
                }
            }
            ((ChatDetailPresenter.ChatDetailMvpView) this.presenter.getView()).onVipChecked();
        }
    }

    public VipCheckCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
