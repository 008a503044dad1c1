package app.chatroom.assignment.ui;

import android.view.View;

import app.widget.recycler.listener.EmptyViewBinder;

import com.brivotec.chatroom.assignment.AssignmentListDialog;

public final class ClickListenerBinder implements EmptyViewBinder {
    public final AssignmentListDialog dialog;

    public ClickListenerBinder(AssignmentListDialog assignmentListDialog) {
        this.dialog = assignmentListDialog;
    }

    @Override
    public final void bindEmptyView(View view) {
        // Each bound empty view gets its own listener, so tapping it starts a refresh.
        view.setOnClickListener(new RefreshClickListener(this.dialog, view));
    }
}
