/*
 * Enables the SMS button on EnterTelephoneActivity only while the phone field holds text, checked
 * again on every text change.
 */
package app.bindphone.sms;

import android.text.TextUtils;

import app.callback.SimpleTextWatcher;
import com.video.live.ui.phone.sms.EnterTelephoneActivity;

public class PhoneTextWatcher extends SimpleTextWatcher {
    public final EnterTelephoneActivity activity;

    public PhoneTextWatcher(EnterTelephoneActivity enterTelephoneActivity) {
        this.activity = enterTelephoneActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null or empty text disables the button; a single space still counts as text and enables
        // it.
        this.activity.getSmsButton.setEnabled(!TextUtils.isEmpty(charSequence));
    }
}
