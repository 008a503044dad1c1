package d.a.o1.a.y.relation;

import com.brivotec.ui.fragments.report.ReportDialogFragment;

/**
 * Ties the report dialog to its menu and to the presenter attached for that one dialog.
 */
public class ReportDialogListener implements ReportDialogFragment.OnReportListener {
    public final UserActionMenu controller;
    public final ReportPresenter presenter;

    public ReportDialogListener(UserActionMenu userActionMenu, ReportPresenter reportPresenter) {
        this.controller = userActionMenu;
        this.presenter = reportPresenter;
    }

    /**
     * Sends the chosen reason for the menu's user (and its feed video, when the menu came from a
     * feed) through the presenter's store; ReportCallback tells the view on success.
     */
    @Override
    public void onReport(int reasonIndex, String reason) {
        String userId = controller.user.id;
        String feedId = controller.feed != null ? controller.feed.feedId : "";
        presenter.store.reportContent(userId, feedId, reasonIndex, reason, new ReportCallback(presenter, userId));
    }
}
