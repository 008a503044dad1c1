/*
 * Starts loading the next page of the assignment list dialog, disabling pull-to-refresh and hiding
 * the empty view before the request goes out.
 */
package app.chatroom.assignment.ui;

import app.chatroom.entry.ViewIds;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

import com.brivotec.chatroom.assignment.AssignmentListDialog;

import kotlin.Unit;

public final class AssignmentLoadListener implements OnLoadMoreListener {
    public final AssignmentListDialog dialog;

    public AssignmentLoadListener(AssignmentListDialog assignmentListDialog) {
        this.dialog = assignmentListDialog;
    }

    @Override
    public final void onLoadMore() {
        ((SwipeRefreshLayout) this.dialog.findViewById(ViewIds.swipe_refresh_layout)).setEnabled(false);
        View view = this.dialog.getEmptyView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.dialog.presenter.requestData(Unit.INSTANCE, false);
    }
}
