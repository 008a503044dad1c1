/*
 * Resend button handler for EnterVerifyCodeActivity: it asks the activity's phonePresenter to send
 * a verification code to the stored phone number.
 */
package app.bindphone.sms;

import android.text.TextUtils;
import android.view.View;

import com.video.live.ui.phone.sms.EnterVerifyCodeActivity;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final EnterVerifyCodeActivity activity;

    public ResendCodeClickListener(EnterVerifyCodeActivity enterVerifyCodeActivity) {
        this.activity = enterVerifyCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        EnterVerifyCodeActivity verifyActivity = this.activity;
        // A null or empty phone number makes the click a no-op, so no request is sent.
        if (!TextUtils.isEmpty(verifyActivity.phoneNumber)) {
            verifyActivity.phonePresenter.sendVerifyCode(verifyActivity.phoneNumber);
        }
    }
}
