package core.app.chatroom.listener;

import android.view.View;

import app.common.util.CommonUtils;

import com.brivotec.chatroom.helper.AlaskaFloatViewHelper;

import core.app.common.domain.assignment.AssignmentInfo;

/**
 * The inviting panel of a running assignment: logs the click with the assignment id and asks again
 * for the room's current assignment, so the panel and its timer follow the server state.
 */
public final class InvitingClickListener implements View.OnClickListener {
    public final AlaskaFloatViewHelper helper;
    public final AssignmentInfo info;

    public InvitingClickListener(AlaskaFloatViewHelper helper, AssignmentInfo info) {
        this.helper = helper;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.logEvent("assignment_id", String.valueOf(info.assignmentId), "click_assignment_inviting");
        helper.queryAssignmentInfo(helper.getChatRoomView().getRoomId());
    }
}
