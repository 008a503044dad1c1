package alaska.debug;

import android.widget.LinearLayout;

import app.util2.ToastUtils;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;
import com.video.live.debug.DebugSettingActivity;

/**
 * Result of a debug code input made by a long press on the verify row: when the code is complete it
 * is shown as a toast and the finished input is taken out of the row.
 */
public final class VerificationCodeResultListener implements VerificationCodeLayout.VerificationCodeInputListener {
    public final DebugSettingActivity activity;
    public final LinearLayout container;

    public VerificationCodeResultListener(DebugSettingActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onCodeChanged(String code) {
    }

    @Override
    public void onInputEnd(String code) {
        ToastUtils.showToast(this.activity, code, 0);
        this.container.removeView(this.activity.verificationLayout);
    }
}
