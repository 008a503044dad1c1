/*
 * Single-choice selection of a price slot in the options dialog: the tapped slot becomes active
 * and is stored as the selected option's owner, and the previous slot is deactivated.
 */
package app.chatroom.assignment.ui;

import com.brivotec.chatroom.assignment.AssignmentOptionsDialog;

import app.room.model.RoomState;
import app.room.model.Slot;
import app.callback.ClickListener;

public final class PriceOptionSelectListener implements ClickListener {
    public final AssignmentOptionsDialog dialog;

    public PriceOptionSelectListener(AssignmentOptionsDialog optionsDialog) {
        this.dialog = optionsDialog;
    }

    @Override
    public final void onClick(Object item, int position) {
        Slot data = (Slot) item;
        RoomState option = this.dialog.selectedOption;
        if (option != null) {
            if (option.owner != null) {
                option.owner.active = false;
            }
            data.active = true;
            option.owner = data;
            // Only the price adapter is refreshed, which redraws both the old slot and the new
            // one.
            this.dialog.priceAdapter.notifyDataSetChanged();
        }
        this.dialog.updateSubmitState();
    }
}
