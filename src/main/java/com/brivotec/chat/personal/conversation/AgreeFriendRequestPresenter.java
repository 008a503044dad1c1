/*
 * Accepts or deletes a received friend request through FriendRequestApi, telling the view to show
 * loading before each network call. Approval labels the request "gift" or "text" and passes it to
 * a callback. Deletion updates the request status to "deleted" and parses the reply through a
 * deleted-user filter.
 */
package com.brivotec.chat.personal.conversation;

import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.chat.conversation.AgreeFriendRequestCallback;
import app.chat.conversation.FriendRequestAcceptCallback;
import app.chat.api2.ContactStore;
import app.chat.api2.DeletedUserFilter;
import app.chat.api2.FriendRequestApi;
import app.chat.api2.MessageStore;
import d.a.net.parse.JsonObjectParser;
import com.simple.mvp.BattleMvpView;

public class AgreeFriendRequestPresenter extends SafePresenter<AgreeFriendRequestPresenter.AgreeFriendRequestMvpView> {

    public ContactStore contactManager;
    public FriendRequestApi friendRequestManager;
    public MessageStore friendListManager;

    public void agreeFriendRequest(NewFriendRequest friendRequest) {
        // A null request, or one missing its sender or receiver, is ignored, and no loading is
        // shown.
        if (friendRequest != null && friendRequest.sender != null && friendRequest.receiver != null) {
            getView().onStartLoading();
            this.friendRequestManager.approveFriendRequest(
                friendRequest.sender.id,
                friendRequest.receiver.id,
                friendRequest.hasGifts() ? "gift" : "text",
                new FriendRequestAcceptCallback(this, friendRequest)
            );
        }
    }

    /**
     * Unlike approval, nothing is checked for null here, so user and friend must both be non-null.
     */
    public void deleteFriendRequest(User user, User friend, String message) {
        getView().onStartLoading();
        FriendRequestApi requestApi = this.friendRequestManager;
        AgreeFriendRequestCallback callback = new AgreeFriendRequestCallback(this);
        // The call goes through the raw API, not a FriendRequestApi helper, and the reply is
        // parsed by JsonObjectParser. That parser gets a DeletedUserFilter built on the same
        // requestApi before it reaches the callback.
        requestApi.getApi().updateFriendRequest(
            user.id,
            friend.id,
            "deleted",
            message
        ).enqueue(new JsonObjectParser<>(callback, new DeletedUserFilter(requestApi)));
    }

    public interface AgreeFriendRequestMvpView extends BattleMvpView {
        void onAgreeFriendRequestSuccess(ChatContact chatContact);

        void onDeleteFriendRequest();

        void onFinishLoading();

        void onStartLoading();
    }

    public AgreeFriendRequestPresenter() {
        this.friendRequestManager = new FriendRequestApi();
        this.contactManager = new ContactStore();
        this.friendListManager = new MessageStore();
    }
}
