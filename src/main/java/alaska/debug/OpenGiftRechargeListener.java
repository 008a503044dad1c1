/*
 * Debug-screen button that opens the gift-code recharge screen with fixed sample extras: a debug
 * scene channel, an empty user id, a 100-second countdown, display text and an ext id.
 */
package alaska.debug;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.parser.AppUtils;

import com.video.live.debug.DebugSettingActivity;

public final class OpenGiftRechargeListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.instance);
        builder.putString("mSceneChannel", AppUtils.joinWithBar("debug"));
        builder.putString("mSceneUserId", "");
        builder.putLong("mCountDownSecond", 100L);
        builder.putString("mDisplayText", "这是优惠券购买，可以省钱");
        builder.putString("mSceneExtId", "xxx");
        // Request code 0 is not -1, so the screen starts via startActivityForResult; a value of -1
        // would use plain startActivity instead.
        builder.requestCode = 0;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;

        // The target is set by explicit class name within this package, replacing any component
        // the builder chose.
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.video.live.ui.me.recharge.giftcode.AlaskaGiftRechargeActivity"));

        // A failure to start, such as an activity that cannot be resolved, is printed and then
        // ignored.
        try {
            if (-1 != requestCode) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OpenGiftRechargeListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
