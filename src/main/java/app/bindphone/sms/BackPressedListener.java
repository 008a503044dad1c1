/*
 * Makes a tap on its view act like the system back key, by calling onBackPressed on the
 * EnterTelephoneActivity it holds.
 */
package app.bindphone.sms;

import android.view.View;

import com.video.live.ui.phone.sms.EnterTelephoneActivity;

public final class BackPressedListener implements View.OnClickListener {
    public final EnterTelephoneActivity activity;

    public BackPressedListener(EnterTelephoneActivity enterTelephoneActivity) {
        this.activity = enterTelephoneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
