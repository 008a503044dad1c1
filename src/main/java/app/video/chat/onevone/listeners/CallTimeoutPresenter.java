/*
 * Polls the server for a room's remaining call seconds. scheduleTimeout queues a PollCheckRunnable
 * ten seconds ahead on a main-looper handler, and its RechargeRedirectCallback either calls
 * scheduleTimeout again or opens the recharge screen. onDetach marks the presenter destroyed and
 * drops queued polls, so a reply that is still in flight also stops.
 */
package app.video.chat.onevone.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.live.network.UserReportRepository;
import app.parser.AppUtils;

public class CallTimeoutPresenter extends SafePresenter {
    public UserReportRepository dataSource = new UserReportRepository();
    public User friend;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean rechargeEnabled = false;
    public boolean destroyed = false;
    public boolean rechargeBlocked = false;

    @Override
    public void onDetach() {
        super.onDetach();
        this.destroyed = true;
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // When the presenter has no attached context, the application context is used so the
        // recharge launch still has one.
        return context == null ? AppUtils.getAppContext() : context;
    }

    public void scheduleTimeout(String roomId) {
        // Workers and a blocked recharge never start polling.
        if (AppUtils.isCurrentUserWorker() || this.rechargeBlocked) {
            return;
        }
        // Pending callbacks are removed first so that only one poll waits in the queue at a time,
        // even after repeated calls.
        handler.removeCallbacksAndMessages(null);
        // Checks again after ten seconds
        handler.postDelayed(new PollCheckRunnable(this, roomId), 10000L);
    }
}
