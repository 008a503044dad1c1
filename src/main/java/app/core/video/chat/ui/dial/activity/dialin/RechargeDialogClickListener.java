/*
 * Recharge button handler for the dial-in screen's recharge dialog. When the fragment's room id is
 * "-1", it refuses the call first. It then packs the scene channel and scene user id as typed
 * extras and writes them into an intent through the codecs in ExtraCodecRegistry. Finally it
 * starts the recharge dialog activity by component name; launch errors are printed and ignored.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.recharge.dialog.RechargeDialog.OnRechargeClickListener;

import java.util.HashMap;
import java.util.Map;

public final class RechargeDialogClickListener implements OnRechargeClickListener {
    public final DialInInnerFragment fragment;
    public final String sceneChannel;
    public final String sceneUserId;

    public RechargeDialogClickListener(DialInInnerFragment fragment, String sceneChannel, String sceneUserId) {
        this.fragment = fragment;
        this.sceneChannel = sceneChannel;
        this.sceneUserId = sceneUserId;
    }

    @Override
    public final void onClick(View view) {
        DialInInnerFragment fragment = this.fragment;
        String sceneChannel = this.sceneChannel;
        String sceneUserId = this.sceneUserId;
        // Only the literal room id "-1" triggers refuseCall; any other id, including null, leaves
        // the call alone.
        if ("-1".equals(fragment.roomId)) {
            fragment.refuseCall();
        }
        Map<String, ExtraValue> extras = new HashMap<>();
        ExtraValue channelExtra = new ExtraValue();
        channelExtra.value = sceneChannel;
        // The type field selects the codec, and both extras are Strings, so both go through the
        // codec registered for String.
        channelExtra.type = String.class;
        extras.put("mSceneChannel", channelExtra);
        ExtraValue userIdExtra = new ExtraValue();
        userIdExtra.value = sceneUserId;
        userIdExtra.type = String.class;
        extras.put("mSceneUserId", userIdExtra);
        Context activity = fragment.getActivity();
        Intent intent = new Intent();
        // Each extra is written by the codec registered for its type
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue extra = extras.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                    // An extra whose type has no codec is skipped without error and is left out of
                    // the intent.
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
