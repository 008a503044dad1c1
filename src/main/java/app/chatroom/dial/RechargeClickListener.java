/*
 * Click handler of the recharge dialog during an incoming call. It refuses the call when the room
 * id is "-1", then opens the recharge activity by explicit component name, passing the scene
 * channel and scene user id as string extras. Extras are first collected in a map of typed values,
 * and each one is written into the intent by the codec registered for its type.
 */
package app.chatroom.dial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.chatroom.dial.ChatRoomDialInFragment;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.recharge.dialog.RechargeDialog;

import java.util.HashMap;
import java.util.Map;

public final class RechargeClickListener implements RechargeDialog.OnRechargeClickListener {

    public final ChatRoomDialInFragment fragment;

    public final String sceneChannel;

    public final String sceneUserId;

    public RechargeClickListener(ChatRoomDialInFragment fragment, String sceneChannel, String sceneUserId) {
        this.fragment = fragment;
        this.sceneChannel = sceneChannel;
        this.sceneUserId = sceneUserId;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomDialInFragment fragment = this.fragment;
        // Only the "-1" room id refuses the call; with any other id the call is left as is, and
        // the recharge screen opens in both cases.
        if ("-1".equals(fragment.roomId)) {
            fragment.refuseCall();
        }
        Map<String, ExtraValue> extras = new HashMap<>();
        ExtraValue channelExtra = new ExtraValue();
        channelExtra.value = this.sceneChannel;
        channelExtra.type = String.class;
        extras.put("mSceneChannel", channelExtra);
        ExtraValue userIdExtra = new ExtraValue();
        userIdExtra.value = this.sceneUserId;
        userIdExtra.type = String.class;
        extras.put("mSceneUserId", userIdExtra);
        Context activity = fragment.getActivity();
        Intent intent = new Intent();
        // With the two entries just added the loop always runs; an extra whose type has no
        // registered codec is skipped without notice.
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue extra = extras.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        // The activity is named by a class string inside this app's own package; if starting it
        // throws, the exception is caught and only printed.
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
