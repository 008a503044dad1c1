/*
 * Handles the reply to a join application sent by RequestJoinClickListener. It logs an apply event
 * only when the request succeeds, then gives the view the error and a definite success flag.
 */
package app.chat.join;

import app.common.util.CommonUtils;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class RequestJoinCallback implements BooleanCallback {
    final ChatRoomJoinPresenter presenter;
    final String roomId;

    @Override
    public final void onComplete(RequestError error, Object result) {
        Boolean success = (Boolean) result;
        // The event is logged only after a true result, so failed or empty replies are not
        // counted.
        if (success != null && success) {
            CommonUtils.reportEvent("room_id", roomId, "join_room_apply");
        }
        // A null result is reported as false.
        presenter.getView().onRequestJoinRoomComplete(error, success != null && success);
    }

    public RequestJoinCallback(ChatRoomJoinPresenter presenter, String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }
}
