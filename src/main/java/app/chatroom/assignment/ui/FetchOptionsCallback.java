/*
 * Final step of loading assignment options: it dismisses the loading indicator, then hands the
 * parsed option state to the view or reports a failure message.
 */
package app.chatroom.assignment.ui;

import app.util3.AppUtils;

import app.chatroom.entry.StringResources;
import app.room.model.RoomState;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchOptionsCallback implements Callback {
    public final AssignmentOptionPresenter presenter;

    public FetchOptionsCallback(AssignmentOptionPresenter assignmentOptionPresenter) {
        this.presenter = assignmentOptionPresenter;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        RoomState data = (RoomState) result;
        this.presenter.getView().dismissLoading();
        if (data != null) {
            this.presenter.getView().onFetchAssignmentOptionSuccess(data);
            return;
        }
        // The server's error reason is used first; when there is no error or no reason, the
        // generic network error string is shown instead.
        String message = error != null ? error.reason : null;
        if (message == null) {
            message = AppUtils.getAppString(StringResources.res_network_err);
        }
        this.presenter.getView().onFetchAssignmentOptionFailure(message);
    }
}
