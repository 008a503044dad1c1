/*
 * Handles the result of refusing a join request: it hides the view's loading indicator, then tells
 * the view whether the refusal succeeded.
 */
package app.chat.joinrequest;

import com.brivotec.chat.join.request.ChatRoomJoinRequestMvpView;
import com.simple.mvp.SafePresenter;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class RefuseJoinCallback implements BooleanCallback {
    public final JoinRequestPresenter presenter;

    public RefuseJoinCallback(JoinRequestPresenter joinRequestPresenter) {
        this.presenter = joinRequestPresenter;
    }

    @Override // app.user.repository.BooleanCallback
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        // Null counts as failure. Unlike the agree path, the request error is not passed to the
        // view, only the boolean.
        Boolean success = (Boolean) data;
        ((ChatRoomJoinRequestMvpView) presenter.getView()).dimissLoading();
        ((ChatRoomJoinRequestMvpView) presenter.getView()).onRefuseUserJoinComplete(success != null && success);
    }
}
