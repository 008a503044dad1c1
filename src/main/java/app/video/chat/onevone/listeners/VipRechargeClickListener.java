/*
 * Opens the VIP recharge activity from a one-on-one call, passing the page name, the host and
 * scene user ids (both the friend) and the scene channel, then logs click_become_vip_in_video_call
 * with the friend id and call direction.
 */
package app.video.chat.onevone.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.parser.AppUtils;
import app.intent.builder.IntentBuilder;
import app.common.util.CommonUtils;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

public final class VipRechargeClickListener implements View.OnClickListener {
    public final VideoChat1v1Activity activity;

    public VipRechargeClickListener(VideoChat1v1Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        IntentBuilder builder = new IntentBuilder();
        builder.put("mPageName", "video_1v1");
        builder.put("mHostUserId", activity.mFriend.id);
        builder.put("mSceneChannel", AppUtils.joinWithBar("video_1v1"));
        builder.put("mSceneUserId", activity.mFriend.id);
        builder.requestCode = -1;
        Intent intent = builder.build();
        // requestCode is -1 as set above, so the plain startActivity branch runs.
        int requestCode = builder.requestCode;
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.vip.VipRechargeActivity"));
        try {
            if (-1 != requestCode) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        CommonUtils.sendBundleBoolean("friend_id",
                activity.mFriend.id,
                "is_dial_in",
                activity.isDialIn,
                "click_become_vip_in_video_call"
        );
    }

}
