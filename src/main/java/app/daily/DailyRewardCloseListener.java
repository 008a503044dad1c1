/*
 * Handles a tap on the daily reward close control. It disables the dialog's buttons, shows loading
 * and sends the "ignore" daily action with a DailyIgnoreCallback, which hides the loading
 * indicator when the request ends. It then logs a click event.
 */
package app.daily;

import android.view.View;

import com.video.live.ui.daily.DailyPresenter;
import com.video.live.ui.daily.DailyRewardDialog;

import app.analytics.events.CallEvents;

public final class DailyRewardCloseListener implements View.OnClickListener {
    public final DailyRewardDialog dialog;

    public DailyRewardCloseListener(DailyRewardDialog dailyRewardDialog) {
        this.dialog = dailyRewardDialog;
    }

    @Override
    public final void onClick(View view) {
        DailyRewardDialog dailyRewardDialog = this.dialog;
        // The buttons are disabled first so a repeated tap cannot queue another "ignore" request.
        dailyRewardDialog.setButtonEnable(false);
        DailyPresenter presenter = dailyRewardDialog.presenter;
        presenter.getView().showLoading();
        presenter.signModel.sendDailyAction("ignore", new DailyIgnoreCallback(presenter));
        CallEvents.logEvent("click_daily_reward_close", null);
    }
}
