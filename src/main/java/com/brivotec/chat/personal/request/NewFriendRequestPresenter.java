/*
 * Holds the contact store and friend-request API that the new-friend-request screen calls on
 * directly, and declares the view callbacks it needs for paging, agreeing to a request and showing
 * or hiding a loading state.
 */
package com.brivotec.chat.personal.request;

import com.brivotec.domain.NewFriendRequest;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.chat.api2.ContactStore;
import app.chat.api2.FriendRequestApi;

import com.simple.mvp.Releasable;

public class NewFriendRequestPresenter extends Releasable<NewFriendRequestPresenter.NewFriendRequestMvpView> {
    public ContactStore contactRepository = new ContactStore();
    public FriendRequestApi requestRepository = new FriendRequestApi();

    public interface NewFriendRequestMvpView extends RefreshAndLoadMvpView<NewFriendRequest> {
        void onAgreeFriendRequestFailed();

        void onAgreeFriendRequestSuccess();

        void onFinishLoading();

        void onStartLoading();
    }
}
