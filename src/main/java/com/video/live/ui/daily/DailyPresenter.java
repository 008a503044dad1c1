/*
 * Presenter for the daily sign dialog. It defines the view callbacks for sign and ignore outcomes
 * and creates its UserActionRepository when constructed.
 */
package com.video.live.ui.daily;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.live.network.UserActionRepository;

public class DailyPresenter extends SafePresenter<DailyPresenter.DailyMvpView> {

    public UserActionRepository signModel;

    public interface DailyMvpView extends LoadingMvpView {

        void onSignSuccess();

        void onSignFailure(int code, String msg);

        void onIgnoreSuccess();

        void onIgnoreFailure(int code, String msg);
    }

    public DailyPresenter() {
        signModel = new UserActionRepository();
    }
}
