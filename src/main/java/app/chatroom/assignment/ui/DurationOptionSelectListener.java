/*
 * Single-choice selection of an invite entry in the options dialog: the tapped invite is marked
 * accepted and stored on the selected option, replacing the previous one.
 */
package app.chatroom.assignment.ui;

import com.brivotec.chatroom.assignment.AssignmentOptionsDialog;

import app.room.model.Invite;
import app.room.model.RoomState;
import app.callback.ClickListener;

public final class DurationOptionSelectListener implements ClickListener {
    public final AssignmentOptionsDialog dialog;

    public DurationOptionSelectListener(AssignmentOptionsDialog optionsDialog) {
        this.dialog = optionsDialog;
    }

    @Override
    public final void onClick(Object item, int position) {
        Invite data = (Invite) item;
        RoomState option = this.dialog.selectedOption;
        if (option != null) {
            if (option.invite != null) {
                // The old flag is cleared first so the topic adapter highlights only one entry.
                option.invite.accepted = false;
            }
            data.accepted = true;
            option.invite = data;
            this.dialog.topicAdapter.notifyDataSetChanged();
        }
        // Called whether or not an option exists, so the submit state stays current.
        this.dialog.updateSubmitState();
    }
}
