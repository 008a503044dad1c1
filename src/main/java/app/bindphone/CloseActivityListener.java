/*
 * Closes the bind phone screen by finishing the BindPhoneActivity it holds, on any click.
 */
package app.bindphone;

import android.view.View;

import com.video.live.ui.phone.BindPhoneActivity;

public final class CloseActivityListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public CloseActivityListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used.
        this.activity.finish();
    }
}
