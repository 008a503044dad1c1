/*
 * Click listener that closes the assignment list dialog it was given.
 */
package app.chatroom.assignment.ui;

import android.view.View;

import com.brivotec.chatroom.assignment.AssignmentListDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AssignmentListDialog dialog;

    public DismissClickListener(AssignmentListDialog assignmentListDialog) {
        this.dialog = assignmentListDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
