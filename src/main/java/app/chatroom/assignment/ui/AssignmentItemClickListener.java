/*
 * Handles a tap on an assignment row in the list dialog by handing the assignment to the dialog's
 * enter callback and then logging an analytics event.
 */
package app.chatroom.assignment.ui;

import android.view.View;

import com.brivotec.chatroom.assignment.AssignmentListDialog;
import com.brivotec.network.domain.ChatRoomAssignment;

import app.analytics.events.RoomEvents;
import app.ui.widget.ItemClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssignmentItemClickListener implements ItemClickCallback<ChatRoomAssignment> {
    public final AssignmentListDialog dialog;

    public AssignmentItemClickListener(AssignmentListDialog assignmentListDialog) {
        this.dialog = assignmentListDialog;
    }

    @Override
    public final void onItemClick(View view, ChatRoomAssignment assignment, int index) {
        Function1<ChatRoomAssignment, Unit> enterClickCallback = this.dialog.getEnterClickCallback();
        // The enter callback is optional; if the dialog has none, the tap is still tracked but
        // nothing else happens.
        if (enterClickCallback != null) {
            enterClickCallback.invoke(assignment);
        }
        RoomEvents.trackRoomEvent("click_float_assignment_list_item", null);
    }
}
