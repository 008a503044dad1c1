/*
 * Presenter created for each unmatch dialog; UnmatchClickListener sends the relationship update
 * through its repository.
 */
package d.a.o1.a.y.relation;

import com.brivotec.video.chat.ui.report.UnMatchMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserReportRepository;

public class UnmatchPresenter extends SafePresenter<UnMatchMvpView> {
    public UserReportRepository store = new UserReportRepository();
}
