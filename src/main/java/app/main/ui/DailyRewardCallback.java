package app.main.ui;

import com.video.live.ui.main.MainMvpView;

import app.model2.PopupInfo;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Receives the daily sign-in popup (parsed by SignInfoParser) and hands it to the main screen,
 * which shows the daily reward dialog once its other start dialogs are done. A failed request or a
 * hidden popup shows nothing.
 */
public final class DailyRewardCallback implements Callback {
    public final MainPresenter presenter;

    public DailyRewardCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {
        PopupInfo popupInfo = (PopupInfo) data;
        if (popupInfo != null && popupInfo.visible && presenter.isViewAttached()) {
            MainMvpView view = presenter.getView();
            view.onShowDailyReward(popupInfo);
        }
    }
}
