/*
 * Simpler countdown display. Each positive tick is rounded to whole seconds, formatted by
 * TimeTextView.formatTime, and posted to the main thread. timeView must be set before the first
 * tick, and a collected view is skipped.
 */
package app.call.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.brivotec.video.chat.ui.recharge.timer.TimeTextView;

import app.contact.badge.timer.DelayedTask;

import java.lang.ref.WeakReference;

public class TimeTextTimer extends DelayedTask {
    public WeakReference<TextView> timeView;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onTick(long millis) {
        if (millis <= 0L) {
            return;
        } else {
            String time = TimeTextView.formatTime(Math.round(millis * 1.0F / 1000.0F));
            handler.post(new SetTextRunnable(this, time));
        }
    }

    public TimeTextTimer() {
        super(new TaskConfig());
    }
}
