/*
 * On long press, builds a verification code input layout, attaches a result listener bound to the
 * same activity and container, and appends the layout to the container. The new layout is also
 * stored on the activity.
 */
package alaska.debug;

import android.view.View;
import android.widget.LinearLayout;

import app.parser.AppUtils;
import app.verify.widget.VerificationCodeStyle;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;
import com.video.live.debug.DebugSettingActivity;

public final class VerificationCodeLongClickListener implements View.OnLongClickListener {
    public final DebugSettingActivity activity;
    public final LinearLayout container;

    public VerificationCodeLongClickListener(DebugSettingActivity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each long press creates a fresh layout and replaces the activity's reference to it.
        // Earlier layouts remain in the container.
        this.activity.verificationLayout = new VerificationCodeLayout(this.activity);
        // The width wraps its content, and the height is 40 dp converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx((float) 40));
        this.activity.verificationLayout.setLayoutParams(layoutParams);
        this.activity.verificationLayout.cursor = new VerificationCodeStyle();
        this.activity.verificationLayout.setOnInputEndListener(new VerificationCodeResultListener(this.activity, this.container));
        this.container.addView(this.activity.verificationLayout);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
