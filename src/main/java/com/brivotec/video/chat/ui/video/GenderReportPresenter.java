/*
 * Presenter whose view gets report results and also a fetched User through onFetchUserType. It
 * keeps a UserActionRepository in reportRequest and builds a UserService in its constructor.
 */
package com.brivotec.video.chat.ui.video;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.report.ReportMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;
import app.live.network.UserService;

public class GenderReportPresenter extends SafePresenter<GenderReportPresenter.GenderReportMvpView> {

    public UserActionRepository reportRequest = new UserActionRepository();

    public GenderReportPresenter() {
        new UserService();
    }

    public interface GenderReportMvpView extends ReportMvpView {
        void onFetchUserType(User user);
    }
}
