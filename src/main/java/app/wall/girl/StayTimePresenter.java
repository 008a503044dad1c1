/*
 * Measures how long a page stays open and reports the time in whole seconds as a
 * send_page_stay_time event. startRecording stamps the start time and schedules a runnable that
 * reports and then restarts each minute, so a long stay is sent in one-minute slices.
 * stopRecording, which also runs on destroy, cancels that schedule and reports the remainder.
 */
package app.wall.girl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.simple.mvp.SafePresenter;

import app.analytics.events.CallEvents;
import com.simple.mvp.BattleMvpView;

public class StayTimePresenter extends SafePresenter<BattleMvpView> {

    public Handler handler = new Handler(Looper.getMainLooper());
    public String pageName;
    /**
     * -1 means no slice is open. reportStayTime checks for it and resets it after sending, so a
     * second report with no new start sends nothing.
     */
    public long pageStartTime = -1;

    public StayTimePresenter(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRecording();
    }

    public void startRecording() {
        Log.e("StayTimePresenter", "sendTimeLog: startRecordTime");
        this.pageStartTime = System.currentTimeMillis();
        // Reports the stay time and restarts recording after a minute
        this.handler.postDelayed(new StayTimeRunnable(this), 60000);
    }

    public void stopRecording() {
        Log.e("StayTimePresenter", "sendTimeLog: stopAndPostRecordTime");
        // Passing null removes every pending callback and message on this handler, including the
        // minute runnable.
        this.handler.removeCallbacksAndMessages(null);
        reportStayTime();
    }

    public final void reportStayTime() {
        if (this.pageStartTime != -1) {
            long duration = System.currentTimeMillis() - this.pageStartTime;
            // Durations longer than a week are treated as invalid
            if (duration > 604800000) {
                Log.e("StayTimePresenter", "sendTimeLog: error value: " + duration);
                // pageStartTime is not reset on this path, so the next report measures from the
                // same start.
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("page", this.pageName);
            // Integer division truncates, so 59,999 ms is reported as 59 seconds.
            bundle.putLong("stay_second_time", duration / 1000);
            CallEvents.logEvent("send_page_stay_time", bundle);
            this.pageStartTime = -1;
        }
    }
}
