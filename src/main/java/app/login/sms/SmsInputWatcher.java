/*
 * Text watcher for the SMS login field that enables the get-code button only while the field holds
 * text.
 */
package app.login.sms;

import android.text.TextUtils;

import com.brivotec.user.ui.login.activity.SmsLoginActivity;

import app.callback.SimpleTextWatcher;

public class SmsInputWatcher extends SimpleTextWatcher {
    public final SmsLoginActivity activity;

    public SmsInputWatcher(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override // app.callback.SimpleTextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked on every change, so clearing the field disables the button again.
        this.activity.getSmsButton.setEnabled(!TextUtils.isEmpty(s));
    }
}
