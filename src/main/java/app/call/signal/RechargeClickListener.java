/*
 * Opens the recharge screen from a call activity when the recharge dialog is clicked. onClick
 * packs the scene channel as the String extra "mSceneChannel" through the codec that
 * ExtraCodecRegistry finds for its type, targets the recharge activity class by name within this
 * app's package, and starts it from the stored activity.
 */
package app.call.signal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.video.chat.ui.DialCompatActivity;

import app.recharge.dialog.RechargeDialog.OnRechargeClickListener;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RechargeClickListener implements OnRechargeClickListener {
    public final DialCompatActivity activity;
    public final String sceneChannel;

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        String channel = this.sceneChannel;
        Map map = new HashMap<>();
        ExtraValue channelExtra = new ExtraValue();
        channelExtra.value = channel;
        channelExtra.type = String.class;
        map.put("mSceneChannel", channelExtra);
        Intent intent = new Intent();
        // The map holds just the one channel entry here; a type with no registered codec is
        // skipped, so the extra would be left out without any error.
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                ExtraValue extra = (ExtraValue) map.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.findCodec(extra.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(context.getPackageName(),
                "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        // A missing or unresolvable activity throws here; the catch only logs it, so the click
        // then does nothing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RechargeClickListener(DialCompatActivity dialCompatActivity, String sceneChannel) {
        this.activity = dialCompatActivity;
        this.sceneChannel = sceneChannel;
    }
}
