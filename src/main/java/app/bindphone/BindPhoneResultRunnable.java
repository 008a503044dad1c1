/*
 * Defers an activity result: it keeps the request code, result code and Intent, and when run
 * passes them unchanged to the activity's bindPhoneHelper.onActivityResult.
 */
package app.bindphone;

import android.content.Intent;

import com.video.live.ui.phone.BindPhoneActivity;

public final class BindPhoneResultRunnable implements Runnable {
    public final BindPhoneActivity activity;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public BindPhoneResultRunnable(BindPhoneActivity bindPhoneActivity, int requestCode, int resultCode, Intent intent) {
        this.activity = bindPhoneActivity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final void run() {
        // The helper field is read at run time, not at construction, so the helper present when
        // this runs is the one called.
        this.activity.bindPhoneHelper.onActivityResult(this.requestCode, this.resultCode, this.data);
    }
}
