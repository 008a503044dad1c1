/*
 * Delivers a further page of friend requests to the presenter's view through onLoadMoreDataSet.
 * The request error is not inspected, and a null list is replaced by an empty one before delivery.
 */
package app.friend.request;

import com.brivotec.chat.personal.request.NewFriendRequestPresenter;

import java.util.Collections;
import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LoadMoreCallback implements Callback {
    public final NewFriendRequestPresenter presenter;

    public LoadMoreCallback(NewFriendRequestPresenter newFriendRequestPresenter) {
        this.presenter = newFriendRequestPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object data) {
        NewFriendRequestPresenter newFriendRequestPresenter = this.presenter;
        List list = (List) data;
        // Results that arrive while getView() returns null are dropped.
        if (newFriendRequestPresenter.getView() != null) {
            NewFriendRequestPresenter.NewFriendRequestMvpView newFriendRequestMvpView = newFriendRequestPresenter.getView();
            // Collections.EMPTY_LIST is immutable and shared, so the view must not modify the list
            // it receives.
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            newFriendRequestMvpView.onLoadMoreDataSet(list);
        }
    }
}
