/*
 * Handles a tap on the daily reward check. It disables the dialog's buttons, shows loading and
 * sends the "sign" daily action with a DailySignCallback, which hides the loading indicator when
 * the request ends. It then logs a click event.
 */
package app.daily;

import android.view.View;

import com.video.live.ui.daily.DailyPresenter;
import com.video.live.ui.daily.DailyRewardDialog;

import app.analytics.events.CallEvents;

public final class DailyRewardCheckListener implements View.OnClickListener {
    public final DailyRewardDialog dialog;

    public DailyRewardCheckListener(DailyRewardDialog dailyRewardDialog) {
        this.dialog = dailyRewardDialog;
    }

    @Override
    public final void onClick(View view) {
        DailyRewardDialog dailyRewardDialog = this.dialog;
        // Disabling the buttons before the request keeps a second tap from sending a duplicate
        // action while one is pending.
        dailyRewardDialog.setButtonEnable(false);
        DailyPresenter presenter = dailyRewardDialog.presenter;
        presenter.getView().showLoading();
        presenter.signModel.sendDailyAction("sign", new DailySignCallback(presenter));
        CallEvents.logEvent("click_daily_reward_check", null);
    }
}
