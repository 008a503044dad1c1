/*
 * Once the list dialog's empty view is inflated, makes it tappable so that a tap retries the load
 * through RefreshClickListener.
 */
package app.chatroom.assignment.ui;

import android.view.View;

import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

import com.brivotec.chatroom.assignment.AssignmentListDialog;

public final class ClickListenerBinder implements OnEmptyViewInflateListener {
    public final AssignmentListDialog dialog;

    public ClickListenerBinder(AssignmentListDialog assignmentListDialog) {
        this.dialog = assignmentListDialog;
    }

    @Override
    public final void onEmptyViewInflated(View view) {
        // The inflated view is passed along so the listener can hide it.
        view.setOnClickListener(new RefreshClickListener(this.dialog, view));
    }
}
