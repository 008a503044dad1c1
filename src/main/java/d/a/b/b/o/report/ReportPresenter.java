package d.a.b.b.o.report;

import com.simple.mvp.SafePresenter;

import app.core.base.api.ReportApi;
import com.simple.mvp.BattleMvpView;

/**
 * Holds the ReportApi that ReportDialog sends reports through.
 */
public class ReportPresenter extends SafePresenter<BattleMvpView> {
    public ReportApi reporter = new ReportApi();

    public ReportPresenter() {
    }
}
