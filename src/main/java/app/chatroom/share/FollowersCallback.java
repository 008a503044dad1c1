/*
 * Handles the answer to a follower-page request started by ChatRoomSharePresenter.loadNextPage. It
 * first clears the presenter's isLoading flag and the loading indicator, which lets the next
 * loadNextPage call go through. A non-null list, even an empty one, goes to loadMoreFollowers;
 * otherwise the view gets a failure message.
 */
package app.chatroom.share;

import app.chatroom.entry.StringResources;
import app.util3.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class FollowersCallback implements Callback {
    public final ChatRoomSharePresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        ChatRoomSharePresenter sharePresenter = this.presenter;
        List followers = (List) result;
        sharePresenter.isLoading = false;
        sharePresenter.getMvpView().dismissLoading();
        if (followers != null) {
            sharePresenter.getMvpView().loadMoreFollowers(followers);
            return;
        }
        // Uses the error's reason when there is one, else the generic network error string, so
        // loadFailure always gets a message, even when both error and result are null.
        String message = error == null ? null : error.reason;
        if (message == null) {
            int i = StringResources.res_network_err;
            message = AppUtils.getAppString(i);
        }
        sharePresenter.getMvpView().loadFailure(message);
    }

    public FollowersCallback(ChatRoomSharePresenter chatRoomSharePresenter) {
        this.presenter = chatRoomSharePresenter;
    }
}
