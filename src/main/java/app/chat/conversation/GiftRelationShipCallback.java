/*
 * Handles the reply to a gift-relationship request. It reads three flags from the JSON result and
 * shows toasts when friend requests are blocked or limited to fans. It then reports to the
 * presenter's view whether the peer is a friend and whether sending is allowed.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.GiftRelationShipPresenter;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.resource.string.StringResources;
import app.util2.ToastUtils;

import org.json.JSONObject;

public final class GiftRelationShipCallback implements Callback {
    public final GiftRelationShipPresenter presenter;

    public GiftRelationShipCallback(GiftRelationShipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        SafePresenter presenter = this.presenter;
        JSONObject object = (JSONObject) result;
        // A null result ends here with no toast and no view callback; the error argument is never
        // read, and a missing key counts as false.
        if (object != null) {
            boolean requestBlocked = object.optBoolean("friend_request_blocked");
            boolean fansOnly = object.optBoolean("friend_request_fans_only");
            boolean isFriend = object.optBoolean("is_friend");
            if (requestBlocked) {
                ToastUtils.showText(AppUtils.getAppContext(), presenter.getContext().getString(StringResources.message_blocked_tips), 0);
            }
            // Example: isFriend false, fansOnly true and blocked false give the privacy toast and
            // report (false, false); a friend with fansOnly true gets no toast but is still
            // reported as not allowed.
            if (!isFriend && fansOnly) {
                ToastUtils.showText(AppUtils.getAppContext(), presenter.getContext().getString(StringResources.message_privacy_tips), 0);
            }
            ((GiftRelationShipPresenter.GiftRelationShipView) presenter.getView())
                    .onGiftRelationShip(isFriend, !requestBlocked && !fansOnly);
        }
    }
}
