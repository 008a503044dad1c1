/*
 * Reports the outcome of agreeing to a friend request to the presenter's view. Loading ends first.
 * Success is reported only when the result is true and no error came back; every other outcome is
 * reported as failure.
 */
package app.friend.request;

import com.brivotec.chat.personal.request.NewFriendRequestPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class AgreeResultCallback implements Callback {
    public final NewFriendRequestPresenter presenter;

    public AgreeResultCallback(NewFriendRequestPresenter newFriendRequestPresenter) {
        this.presenter = newFriendRequestPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object data) {
        NewFriendRequestPresenter newFriendRequestPresenter = this.presenter;
        Boolean bool = (Boolean) data;
        // With no view attached the result is dropped entirely.
        if (newFriendRequestPresenter.getView() != null) {
            newFriendRequestPresenter.getView().onFinishLoading();
            // The Boolean is unboxed before requestError is checked, so data must be non-null even
            // when an error is set.
            if (bool.booleanValue() && requestError == null) {
                newFriendRequestPresenter.getView().onAgreeFriendRequestSuccess();
            } else {
                newFriendRequestPresenter.getView().onAgreeFriendRequestFailed();
            }
        }
    }
}
