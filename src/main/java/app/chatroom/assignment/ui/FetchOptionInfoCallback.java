/*
 * First step of loading assignment options: it checks a count returned for the room and requests
 * the options list for the same room id only when that count is zero or less.
 */
package app.chatroom.assignment.ui;

import d.a.net.parse.JsonObjectParser;

import app.util3.AppUtils;

import app.chatroom.entry.StringResources;
import app.parser.PkgPriceParser;
import app.room.model.Counter;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchOptionInfoCallback implements Callback {
    public final AssignmentOptionPresenter presenter;
    public final String chatRoomId;

    public FetchOptionInfoCallback(AssignmentOptionPresenter assignmentOptionPresenter, String chatRoomId) {
        this.presenter = assignmentOptionPresenter;
        this.chatRoomId = chatRoomId;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        Counter data = (Counter) result;
        if (data != null) {
            // A count above zero rejects the request; for example, a count of 1 shows the creation
            // failure hint and no options are fetched.
            if (data.count > 0) {
                this.presenter.getView().onAssignmentInfoIllegal(AppUtils.getAppString(StringResources.create_assignment_failure_hint));
                return;
            }
            FetchOptionsCallback callback = new FetchOptionsCallback(this.presenter);
            // The second request's result goes to FetchOptionsCallback, which dismisses loading
            // and reports success or failure.
            this.presenter.dataSource.createService().getAssignmentOptions(this.chatRoomId).enqueue(new JsonObjectParser<>(callback, new PkgPriceParser()));
            return;
        }
        // A null result is reported as a failure, with the dialog title string as the message.
        this.presenter.getView().onFetchAssignmentOptionFailure(AppUtils.getAppString(StringResources.assignment_info_dialog_title));
    }
}
