/*
 * Single-choice selection of a guest profile in the options dialog: the tapped profile becomes the
 * selected one and the previous one is cleared.
 */
package app.chatroom.assignment.ui;

import com.brivotec.chatroom.assignment.AssignmentOptionsDialog;

import app.room.model.Profile;
import app.room.model.RoomState;
import app.callback.ClickListener;

public final class BasicOptionSelectListener implements ClickListener {
    public final AssignmentOptionsDialog dialog;

    public BasicOptionSelectListener(AssignmentOptionsDialog optionsDialog) {
        this.dialog = optionsDialog;
    }

    @Override
    public final void onClick(Object item, int position) {
        Profile data = (Profile) item;
        RoomState option = this.dialog.selectedOption;
        if (option != null) {
            if (option.guest != null) {
                // The muted flag serves as the selection mark here, so the old pick is unmarked
                // first and only one profile shows as chosen.
                option.guest.muted = false;
            }
            data.muted = true;
            option.guest = data;
            this.dialog.typeAdapter.notifyDataSetChanged();
        }
        // This runs even when no option is selected, so the submit state is refreshed on every
        // tap.
        this.dialog.updateSubmitState();
    }
}
