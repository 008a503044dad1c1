/*
 * Handles taps on the bind phone button by recording a click event and starting the phone login
 * flow.
 */
package app.bindphone;

import android.view.View;

import app.analytics.events.CallEvents;
import com.video.live.ui.phone.BindPhoneActivity;

public final class BindPhoneButtonListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneButtonListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        CallEvents.trackEvent("click_bind_phone_button", null);
        // The helper is read from the activity on each click.
        this.activity.bindPhoneHelper.startLogin();
    }
}
