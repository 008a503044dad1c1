/*
 * A text view that runs a recharge-offer countdown. setRechargeOption starts a timer whose ticks
 * update the text, and on finish it sets zeros and posts a RechargeExpiredEvent on the default
 * EventBus. The timer holds the view only weakly and is cancelled when the view leaves the window.
 */
package com.video.live.ui.widgets.timer;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.video.live.ui.me.recharge.domain.AlaskaRechargeOption;

import java.lang.ref.WeakReference;
import java.util.Locale;

import de.greenrobot.event.EventBus;
public class TimeTextView extends AppCompatTextView {

    public RechargeCountdownTimer countDownTimer;

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cancelling any earlier timer first keeps one countdown per view; without it, two timers
     * would both write the text and both post an expiry event.
     */
    public void setRechargeOption(AlaskaRechargeOption option) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new RechargeCountdownTimer(option);
        // A weak reference lets the view be collected while the timer runs. The tick and finish
        // handlers then skip the text update, but the expiry event is still posted.
        countDownTimer.viewRef = new WeakReference<>(this);
        countDownTimer.start();
    }

    public static class RechargeCountdownTimer extends CountDownTimer {
        public AlaskaRechargeOption option;
        public WeakReference<TextView> viewRef;

        public RechargeCountdownTimer(AlaskaRechargeOption option) {
            // The timer runs for the option's bonus plus 300 ms and ticks roughly once a second.
            super(option.getBonus() + 300L, 999L);
            this.option = option;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (viewRef != null) {
                TextView textView = viewRef.get();
                if (textView != null) {
                    // The text comes from the option's bonus in whole seconds, not from
                    // millisUntilFinished.
                    String timeStr = formatTime(option.getBonus() / 1000);
                    textView.setText(timeStr);
                }
            }
        }

        @Override
        public void onFinish() {
            if (viewRef != null) {
                TextView textView = viewRef.get();
                if (textView != null) {
                    textView.setText("00:00:00");
                }
            }
            // Posted through EventBus.getDefault() even when the view is already gone.
            EventBus.getDefault().post(new RechargeExpiredEvent(option));
        }
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives 1 hour,
     * 2 minutes and 5 seconds, shown as "01:02:05". Hours are not wrapped at 24.
     */
    public static String formatTime(long lastSeconds) {
        int seconds = (int) (lastSeconds % 60);
        int minutes = (int) (lastSeconds / 60);
        int hours = minutes / 60;
        minutes = minutes % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Carries the option whose countdown reached its end, for EventBus subscribers.
     */
    public static class RechargeExpiredEvent {
        public AlaskaRechargeOption option;

        public RechargeExpiredEvent(AlaskaRechargeOption option) {
            this.option = option;
        }
    }

    /**
     * Cancels and drops the timer, so it stops updating a detached view; a later setRechargeOption
     * starts a new one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
