/*
 * Simulates a tap on EnterTelephoneActivity's getSmsButton each time it runs, so the button's
 * click listener runs just as for a real tap.
 */
package app.bindphone.sms;

import com.video.live.ui.phone.sms.EnterTelephoneActivity;

public final class AutoClickRunnable implements Runnable {
    public final EnterTelephoneActivity activity;

    public AutoClickRunnable(EnterTelephoneActivity enterTelephoneActivity) {
        this.activity = enterTelephoneActivity;
    }

    @Override
    public final void run() {
        this.activity.getSmsButton.performClick();
    }
}
