/*
 * Handles a tap on the incoming-call overlay. It logs the click, then opens the main activity by
 * explicit component name inside the app's own package. Last, it asks the manager behind the
 * window's process listener to remove the overlay and stop the dial sound.
 */
package d.a.o1.a.y.alert;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.video.chat.ui.window.VideoCallAlertWindow;

import app.event.Analytics;
import app.parser.AppUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;

public final class CallAlertClickListener implements View.OnClickListener {
    public final VideoCallAlertWindow window;

    public CallAlertClickListener(VideoCallAlertWindow videoCallAlertWindow) {
        this.window = videoCallAlertWindow;
    }

    @Override
    public final void onClick(View v) {
        Analytics.getInstance().logEvent("click_call_alert_window", null);
        Map<String, ExtraValue> extras = new HashMap<>();
        Context context = AppUtils.getAppContext();
        Intent intent = new Intent();
        // Encode each extra into the intent with its registered codec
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.main.MainActivity"));
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A failed launch is only printed, and the overlay is still hidden afterwards.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no listener set, the tap opens the app but leaves the overlay on screen.
        VideoCallAlertWindow.ProcessListener processListener = this.window.listener;
        if (processListener != null) {
            ((AlertWindowListener) processListener).manager.hideCallAlert();
        }
    }
}
