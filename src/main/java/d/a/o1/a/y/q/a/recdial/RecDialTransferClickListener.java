/*
 * Handles the transfer click on the recommendation dial screen. Unless it is a rapid repeat, it
 * logs the click, builds an intent that hands the recommended user, the like flag and the transfer
 * scene to the auto dial-out activity, starts it and finishes the current screen.
 */
package d.a.o1.a.y.q.a.recdial;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.rec.RecDialActivity;

import app.parser.AppUtils;
import app.intent.builder.IntentBuilder;
import app.common.util.CommonUtils;

public final class RecDialTransferClickListener implements View.OnClickListener {

    public final RecDialActivity activity;

    /*
    Transfer
    */
    @Override
    public final void onClick(View it) {
        RecDialActivity activity = this.activity;
        // Repeated clicks in quick succession are ignored, so the dial-out is launched at most
        // once per click burst.
        if (!AppUtils.isFastClick()) {
            CommonUtils.sendBundleEventB("match_user_id", activity.mRecUser.id, "click_dial_transfer_rec");
            IntentBuilder builder = new IntentBuilder();
            builder.putBoolean("isNeedLike", true);
            builder.putString("mScene", "call_transfer_hand");
            builder.putParcelable("mUser", activity.mRecUser);
            builder.putString("mResType", "rec_card");
            builder.putString("mResId", activity.mRecUser.id);
            builder.requestCode = -1;
            Intent intent = builder.build();
            int requestCode = builder.requestCode;
            // The target is named by class name string in this app's package; if it cannot be
            // resolved, the start throws, and the catch below prints the error.
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
            try {
                // requestCode was fixed at -1 just above, so the plain startActivity branch is the
                // one taken.
                if (-1 != requestCode) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when starting the dial-out failed.
            activity.finish();
        }
    }

    public RecDialTransferClickListener(RecDialActivity activity) {
        this.activity = activity;
    }
}
