package core.app.chatroom.assignment;

import app.live.network.UserApi;

import com.brivotec.chatroom.assignment.AssignmentQueryView;
import com.simple.mvp.SafePresenter;

import core.app.common.domain.assignment.AssignmentInfo;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Asks the server for the room's current assignment (curr_assignment) and hands it, or the failure
 * reason, to the float view.
 */
public class AssignmentPresenter extends SafePresenter<AssignmentQueryView> {
    public final UserApi assignmentApi = new UserApi();

    public void queryCurrentAssignment(String roomId) {
        assignmentApi.getUserInfo(roomId, new Callback<AssignmentInfo>() {
            @Override
            public void onComplete(RequestError error, AssignmentInfo info) {
                if (error != null || info == null) {
                    getView().onQueryFailure(error != null ? error.reason : "");
                } else {
                    getView().onQueryCurrentAssignment(info);
                }
            }
        });
    }
}
