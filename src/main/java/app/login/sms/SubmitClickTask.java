/*
 * Runnable that triggers the get-code button's click handling on the SMS login screen, for code
 * that posts it to run later.
 */
package app.login.sms;

import com.brivotec.user.ui.login.activity.SmsLoginActivity;

public class SubmitClickTask implements Runnable {
    public final SmsLoginActivity activity;

    public SubmitClickTask(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.getSmsButton.performClick();
    }
}
