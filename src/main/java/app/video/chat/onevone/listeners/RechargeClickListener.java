/*
 * Opens the recharge dialog activity from the limited-time entrance of a one-on-one call. It logs
 * click_limit_time_recharge_entrance, builds a map of typed extras holding the scene channel and
 * the friend's id, writes each extra into the intent through its registered codec, and starts the
 * activity by explicit component name.
 */
package app.video.chat.onevone.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.parser.AppUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.common.util.CommonUtils;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

import java.util.HashMap;
import java.util.Set;

public final class RechargeClickListener implements View.OnClickListener {
    public final VideoChat1v1Activity activity;

    public RechargeClickListener(VideoChat1v1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String friendId = activity.mFriend.id;
        CommonUtils.sendBundleStrings("call_id", activity.mRoomId, "friend_id", friendId, "click_limit_time_recharge_entrance");
        HashMap extras = CommonUtils.newExtrasMap(ExtraCodecRegistry.instance);
        // The scene channel joins call, video_1v1 and limit_time with AppUtils.joinWithBar.
        String sceneChannel = AppUtils.joinWithBar("call", "video_1v1", "limit_time");
        ExtraValue channelValue = new ExtraValue();
        channelValue.value = sceneChannel;
        // The type field selects the codec used in the loop below.
        channelValue.type = String.class;
        extras.put("mSceneChannel", channelValue);
        String sceneUserId = activity.mFriend.id;
        ExtraValue userValue = new ExtraValue();
        userValue.value = sceneUserId;
        userValue.type = String.class;
        Intent intent = CommonUtils.putAndCreateIntent(extras, "mSceneUserId", userValue);
        // Write every extra into the intent with the codec registered for its type.
        if (extras.size() > 0) {
            for (String key : (Set<String>) extras.keySet()) {
                ExtraValue extra = (ExtraValue) extras.get(key);
                // Null entries and types with no registered codec are skipped, so such extras
                // never reach the intent.
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                    if (codec != null) {
                        codec.put(intent, key, extra.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        // A failed start is printed and swallowed; the click event has already been logged.
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
