/*
 * Sends a gift-based friend request and turns the server's reply into either a toast or a view
 * callback. sendGiftFriendRequest packs the gift's count, animation URL, thumbnail and couple flag
 * into a JSON extra. It posts the extra with a callback that holds this presenter and the gift.
 * handleAddFriendResponse first checks the reply's error code, and only when none matches does it
 * read the request status from the data object.
 */
package com.brivotec.chat.personal.conversation;

import com.brivotec.gift.sdk.domain.Gift;
import com.simple.mvp.SafePresenter;

import app.chat.conversation.AddFriendWithExtraCallback;
import app.parser.AppUtils;
import app.chat.api2.FriendRequestApi;
import app.resource.string.StringResources;
import app.util2.ToastUtils;
import com.simple.mvp.BattleMvpView;

import org.json.JSONObject;

public class AddFriendPresenter extends SafePresenter<AddFriendPresenter.AddFriendView> {

    public FriendRequestApi friendRequestManager;

    public void sendGiftFriendRequest(String sender, String receiver, Gift gift) {
        JSONObject extraData = new JSONObject();
        AppUtils.putJsonSafely(extraData, "gift_count", gift.getCount());
        // A gift without an animator still gets a gift_url key, set to an empty string, so the
        // extra always carries all four keys.
        AppUtils.putJsonSafely(extraData, "gift_url", gift.getAnimator() != null ? gift.getAnimator().url : "");
        AppUtils.putJsonSafely(extraData, "gift_thumb", gift.getImageUrl());
        AppUtils.putJsonSafely(extraData, "is_cp", gift.isCpGift());
        // The action type "gift" tells the server this request carries gift data.
        friendRequestManager.postFriendAction(sender, receiver, "gift", extraData, new AddFriendWithExtraCallback(this, gift));
    }

    public final void handleAddFriendResponse(JSONObject response, String receiverId, Object extra) {
        // Error codes from the server: request limit, privacy setting, blocked, already friends
        int code = response.optInt("code");
        // Each matched error code shows a short toast and returns, so no view callback runs for
        // it.
        if (code == 2009) {
            ToastUtils.showToast(AppUtils.getAppContext(), getContext().getString(StringResources.max_request_tips), 0);
            return;
        }
        if (code == 2008) {
            ToastUtils.showToast(AppUtils.getAppContext(), getContext().getString(StringResources.message_privacy_tips), 0);
            return;
        }
        if (code == 2007) {
            ToastUtils.showToast(AppUtils.getAppContext(), getContext().getString(StringResources.message_blocked_tips), 0);
            return;
        }
        if (code == 2002) {
            // Code 2002 leads to the same callback as an "approved" status, so the view handles
            // both alike.
            getView().onAlreadyFriend(receiverId, extra);
            return;
        }
        // Any other code falls through to the data object; if data is missing or its status is
        // neither value, nothing happens.
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            if (data.optString("status").equals("pending")) {
                getView().onWaiting4Friend2Agree(receiverId, extra);
            }
            if (data.optString("status").equals("approved")) {
                getView().onAlreadyFriend(receiverId, extra);
            }
        }
    }

    public interface AddFriendView extends BattleMvpView {
        void onAlreadyFriend(String userId, Object extra);

        void onWaiting4Friend2Agree(String userId, Object extra);
    }

    public AddFriendPresenter() {
        this.friendRequestManager = new FriendRequestApi();
    }
}
