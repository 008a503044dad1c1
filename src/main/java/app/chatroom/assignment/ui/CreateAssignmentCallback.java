/*
 * Handles the result of creating an assignment: it dismisses the loading indicator, then reports a
 * positive id to the view or shows a failure toast.
 */
package app.chatroom.assignment.ui;

import app.util3.AppUtils;

import app.chatroom.entry.StringResources;
import app.room.model.RoomState;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CreateAssignmentCallback implements Callback {
    public final AssignmentOptionPresenter presenter;
    public final RoomState option;

    public CreateAssignmentCallback(AssignmentOptionPresenter assignmentOptionPresenter, RoomState roomState) {
        this.presenter = assignmentOptionPresenter;
        this.option = roomState;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        Integer id = (Integer) result;
        this.presenter.getView().dismissLoading();
        // A null or non-positive id counts as failure; for example, 0 or -1 shows the toast.
        if ((id != null ? id.intValue() : 0) > 0) {
            // The duration falls back to 0 when no guest is selected.
            this.presenter.getView().onCreateAssignmentSuccess(id, this.option.guest != null ? this.option.guest.duration : 0);
            return;
        }
        AppUtils.showToast(StringResources.create_assignment_failure_hint);
    }
}
