/*
 * Retry handler for the empty view of the assignment list dialog: it records the tapped view as
 * the empty view, hides it, shows the refresh spinner and reloads.
 */
package app.chatroom.assignment.ui;

import app.chatroom.entry.ViewIds;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import com.brivotec.chatroom.assignment.AssignmentListDialog;

public final class RefreshClickListener implements View.OnClickListener {
    public final AssignmentListDialog dialog;
    public final View view;

    public RefreshClickListener(AssignmentListDialog assignmentListDialog, View view) {
        this.dialog = assignmentListDialog;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Storing the tapped view lets the load and refresh listeners find it through getEmptyView
        // and hide it later.
        this.dialog.setEmptyView(v);
        // Hidden with GONE; the refresh spinner is shown while data reloads.
        this.view.setVisibility(View.GONE);
        ((SwipeRefreshLayout) this.dialog.findViewById(ViewIds.swipe_refresh_layout)).setRefreshing(true);
        this.dialog.loadData();
    }
}
