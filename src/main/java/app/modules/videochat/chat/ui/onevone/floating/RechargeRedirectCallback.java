/*
 * Request callback that acts only when the reported recharge status is the newcomer value and a
 * room id is present. In that case it logs an event and opens the recharge dialog activity. The
 * scene channel and the friend's id are passed as string extras, each written by the codec the
 * registry holds for String. Any other status, or a missing room id, does nothing, and the error
 * argument is never read.
 */
package app.modules.videochat.chat.ui.onevone.floating;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.intent.codec.ExtraCodec;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;

import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;

import java.util.HashMap;
import java.util.Map;

public final class RechargeRedirectCallback implements Callback {
    public final FloatingAudioWindow window;

    public RechargeRedirectCallback(FloatingAudioWindow window) {
        this.window = window;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        FloatingAudioWindow window = this.window;
        // Unchecked cast: a non-string result throws ClassCastException here, while null falls
        // through as a non-match.
        String status = (String) obj;
        // TextUtils.equals accepts null, and a null or empty room id also skips the redirect.
        if (TextUtils.equals(status, "newcomer") && !TextUtils.isEmpty(window.getRoomId())) {
            RoomEvents.trackUserEvent("show_new_comer_recharge_when_call", null);
            Map<String, ExtraValue> extras = new HashMap<>();
            // Scene label built by joining three fixed parts with the helper.
            String sceneChannel = AppUtils.join("call", "video_1v1", "new_comer");
            ExtraValue channelValue = new ExtraValue();
            channelValue.value = sceneChannel;
            channelValue.type = String.class;
            extras.put("mSceneChannel", channelValue);
            // May be null; the extra is still added and handed to the String codec.
            String sceneUserId = window.getFriendId();
            ExtraValue userValue = new ExtraValue();
            userValue.value = sceneUserId;
            userValue.type = String.class;
            extras.put("mSceneUserId", userValue);
            Context context = AppUtils.getAppContext();
            Intent intent = new Intent();
            // Always true here, since two extras were just added; a type without a registered
            // codec would be skipped.
            if (extras.size() > 0) {
                // Each extra is written by the codec registered for its type
                for (String key : extras.keySet()) {
                    ExtraValue extra = extras.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                        if (codec != null) {
                            codec.put(intent, key, extra.value);
                        }
                    }
                }
            }
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
            // Starting an activity from the application context needs the new-task flag; an
            // activity context would not.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Launch failures are caught and printed, so this callback does not throw past this
            // point.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
