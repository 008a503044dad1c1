/*
 * Presenter created for each report dialog; ReportDialogListener sends the report through its
 * repository.
 */
package d.a.o1.a.y.relation;

import com.brivotec.video.chat.ui.report.ReportMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;

public class ReportPresenter extends SafePresenter<ReportMvpView> {
    public UserActionRepository store = new UserActionRepository();
}
