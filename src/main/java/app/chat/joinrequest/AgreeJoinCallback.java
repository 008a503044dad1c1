/*
 * Handles the result of agreeing to a join request. It hides the view's loading indicator first,
 * then sends a join_room_accept event with the room and applicant ids, but only on a true result.
 * Last, it hands the error and the outcome to the view.
 */
package app.chat.joinrequest;

import com.brivotec.chat.join.request.ChatRoomJoinRequestMvpView;
import com.simple.mvp.SafePresenter;

import app.common.util.CommonUtils;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class AgreeJoinCallback implements BooleanCallback {
    public final JoinRequestPresenter presenter;
    public final String roomId;
    public final String userId;

    public AgreeJoinCallback(JoinRequestPresenter joinRequestPresenter, String roomId, String userId) {
        this.presenter = joinRequestPresenter;
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override // app.user.repository.BooleanCallback
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        String roomId = this.roomId;
        String userId = this.userId;
        // A null result counts as failure, the same as false: the event is skipped and the view
        // receives false alongside whatever error arrived.
        Boolean success = (Boolean) data;
        ((ChatRoomJoinRequestMvpView) presenter.getView()).dimissLoading();
        if (success != null && success) {
            CommonUtils.sendBundleEventD("room_id", roomId, "apply_user", userId, "join_room_accept");
        }
        ((ChatRoomJoinRequestMvpView) presenter.getView()).onAgreeJoinRoomComplete(requestError, success != null && success);
    }
}
