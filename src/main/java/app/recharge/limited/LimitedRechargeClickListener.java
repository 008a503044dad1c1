/*
 * Click handler for the limited recharge dialog. It logs the tap, packs the recharge's tag and
 * subtitle as String extras mSceneChannel and mDialogText, writes them into an Intent through
 * codecs from ExtraCodecRegistry, starts AlaskaDialogRechargeActivity by class name, then finishes
 * this activity.
 */
package app.recharge.limited;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.video.live.ui.main.recharge.LimitedRechargeDialogActivity;

import app.analytics.events.CallEvents;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LimitedRechargeClickListener implements View.OnClickListener {
    public final LimitedRechargeDialogActivity activity;

    @Override
    public final void onClick(View view) {
        LimitedRechargeDialogActivity activity = this.activity;
        Objects.requireNonNull(activity);
        CallEvents.trackEvent("click_limit_recharge_dialog_get", null);
        // Throws if the registry has not been created.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        Map map = new HashMap<>();
            String mSceneChannel = activity.mRecharge.tag;
            ExtraValue extraValue = new ExtraValue();
            extraValue.value = mSceneChannel;
            extraValue.type = String.class;
            map.put("mSceneChannel", extraValue);
        String mDialogText = activity.mRecharge.subtitle;
        ExtraValue value4 = new ExtraValue();
        value4.value = mDialogText;
        value4.type = String.class;
        map.put("mDialogText", value4);
        Intent intent = new Intent();
        // An extra is written only when its value holder is present and a codec exists for its
        // type. Otherwise it is dropped.
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                ExtraValue extra = (ExtraValue) map.get(key);
                if (extra != null) {
                    // The codec is chosen by the declared type, String.class here, not by the
                    // value's runtime class.
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                    if (codec != null) {
                        codec.put(intent, key, extra.value);

                    }
                }
            }
        }
        // The target is named by a class-name string in this app's package, so renaming that
        // activity breaks the launch without a compile error.
        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            // A failed launch is only printed. finish still runs, so the dialog closes either way.
            exception.printStackTrace();
        }
        activity.finish();
    }

    public LimitedRechargeClickListener(LimitedRechargeDialogActivity limitedRechargeDialogActivity) {
        this.activity = limitedRechargeDialogActivity;
    }
}
