/*
 * A text view that counts down an AlaskaRechargeOption's unlock time as hh:mm:ss.
 * setRechargeOption cancels any earlier timer and starts a RechargeCountDownTimer that holds this
 * view only through a WeakReference. About once a second the timer writes the option's current
 * remaining time. When it ends it shows zeros and posts TimerFinishedEvent on the default
 * EventBus, and detaching the view from its window cancels it.
 */
package com.brivotec.video.chat.ui.recharge.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivotec.network.domain.AlaskaRechargeOption;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TimeTextView extends AppCompatTextView {

    public RechargeCountDownTimer countDownTimer;

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    public void setRechargeOption(AlaskaRechargeOption option) {
        // Cancelling first means only one timer writes to this view after an option change.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }

        RechargeCountDownTimer timer = new RechargeCountDownTimer(option);
        timer.textRef = new WeakReference<>(this);
        countDownTimer = timer;
        timer.start();
    }


    /**
     * Hours are not wrapped at 24. For example, 3725 s gives 62 minutes and 5 seconds, which shows
     * as "01:02:05", and 90000 s shows as "25:00:00".
     */
    public static String formatTime(long totalSeconds) {
        int totalMinutes = (int) (totalSeconds / 60);
        int second = (int) (totalSeconds % 60);
        int hour = totalMinutes / 60;
        int minute = totalMinutes % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }

    public static class RechargeCountDownTimer extends CountDownTimer {
        public AlaskaRechargeOption option;
        public WeakReference<TextView> textRef;

        public RechargeCountDownTimer(AlaskaRechargeOption rechargeOption) {
            // Runs for getUnlockTime() plus 300 ms, with a tick every 999 ms.
            super(rechargeOption.getUnlockTime() + 300L, 999L);
            this.option = rechargeOption;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (textRef == null) {
                return;
            }
            TextView v = textRef.get();
            if (v != null) {
                // Remaining time is read from the option itself, not from the timer
                v.setText(formatTime(this.option.getUnlockTime() / 1000L));
            }
        }

        @Override
        public void onFinish() {
            if (textRef != null) {
                TextView v = textRef.get();
                if (v != null) {
                    v.setText("00:00:00");
                }
            }
            // Posted even when the view is already gone, since the event does not depend on it.
            EventBus.getDefault().post(new TimerFinishedEvent(option));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops both further ticks and the finish event once the view leaves the
        // window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static class TimerFinishedEvent {
        public TimerFinishedEvent(AlaskaRechargeOption unlockOption) {

        }
    }
}
