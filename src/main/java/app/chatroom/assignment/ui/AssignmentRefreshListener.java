/*
 * Handles pull-to-refresh on the assignment list dialog: it blocks load-more, hides the empty view
 * and reloads the data.
 */
package app.chatroom.assignment.ui;

import app.chatroom.entry.ViewIds;
import com.aspsine.irecyclerview.EndlessRecyclerView;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.chatroom.assignment.AssignmentListDialog;

public final class AssignmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AssignmentListDialog dialog;

    public AssignmentRefreshListener(AssignmentListDialog assignmentListDialog) {
        this.dialog = assignmentListDialog;
    }

    @Override
    public final void onRefresh() {
        ((EndlessRecyclerView) this.dialog.findViewById(ViewIds.recycler_view)).setLoadMoreEnabled(false);
        View view = this.dialog.getEmptyView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.dialog.loadData();
    }
}
