/*
 * Opens the VIP recharge screen from the recharge dialog, passing the scene channel and user id as
 * intent extras, logs the click with those values, then finishes the host activity. Extras are
 * gathered as typed values and each one is written by the codec registered for its type; the
 * target screen is named by a class string.
 */
package app.ui.recharge.click;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.events.RoomEvents;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.parser.AppUtils;

import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;

import java.util.HashMap;
import java.util.Map;

public final class VipEntranceClickListener implements View.OnClickListener {
    public final DialogRechargeFragment fragment;

    public VipEntranceClickListener(DialogRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogRechargeFragment fragment = this.fragment;
        Map<String, ExtraValue> extras = new HashMap<>();
        String sceneChannel = AppUtils.valueOrDefault(fragment.sceneChannel, "recharge");
        ExtraValue channelValue = new ExtraValue();
        channelValue.value = sceneChannel;
        channelValue.type = String.class;
        extras.put("mSceneChannel", channelValue);
        // Unlike the channel, the user id gets no default, so a null id is stored as a null value.
        String sceneUserId = fragment.sceneUserId;
        ExtraValue userIdValue = new ExtraValue();
        userIdValue.value = sceneUserId;
        userIdValue.type = String.class;
        extras.put("mSceneUserId", userIdValue);
        Context activity = fragment.getActivity();
        Intent intent = new Intent();
        if (extras.size() > 0) {
            // each extra is written by the codec registered for its type
            for (String key : extras.keySet()) {
                ExtraValue extra = extras.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                    // A type with no registered codec is skipped, so that extra never reaches the
                    // intent.
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        // The component pairs the app's package name with a class name string; if no such activity
        // exists, startActivity throws, the exception is printed, and the method still logs and
        // finishes.
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.vip.VipRechargeActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Analytics read the raw fields rather than the defaulted channel, mapping null or empty
        // to "".
        String channel = fragment.sceneChannel;
        String userId = fragment.sceneUserId;
        Bundle bundle = new Bundle();
        bundle.putString("scene_channel", TextUtils.isEmpty(channel) ? "" : channel);
        bundle.putString("scene_user_id", TextUtils.isEmpty(userId) ? "" : userId);
        RoomEvents.trackEvent("click_recharge_vip_entrance", bundle);
        // The host activity is finished even when the VIP screen failed to open.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
