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
}
