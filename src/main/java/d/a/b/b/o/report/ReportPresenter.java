package d.a.b.b.o.report;

import com.simple.mvp.SafePresenter;

import com.simple.mvp.BattleMvpView;

/**
 * Holds the room report sender that ReportDialog sends reports through.
 */
public class ReportPresenter extends SafePresenter<BattleMvpView> {
    public app.chat.api2.ReportPresenter reporter = new app.chat.api2.ReportPresenter();

    public ReportPresenter() {
    }
}
