/*
 * Handles a debounced tap on the floating audio window by closing the window and relaunching the
 * one-to-one chat activity. The intent is built in a fixed order: first a restore flag written
 * through the type codec registry, then the target component, then the extras saved on the window.
 * Because the window's extras are copied last, they win on any key clash. Taps on a window with no
 * saved extras are ignored.
 */
package app.modules.videochat.chat.ui.onevone.floating;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.intent.codec.ExtraCodec;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;

import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;

import java.util.HashMap;
import java.util.Map;

public class FloatingWindowClickListener extends DebouncedClickListener {
    public final FloatingAudioWindow window;

    public FloatingWindowClickListener(FloatingAudioWindow window) {
        this.window = window;
    }

    @Override
    public void onSafeClick(View view) {
        Log.d("VideoChatActivity", "a. Click float window");
        FloatingAudioWindow window = this.window;
        // A window without saved call extras has no call to restore, so nothing is closed or
        // launched.
        if (window.intent != null) {
            Log.d("VideoChatActivity", "b. invoke closeWindow()");
            // Closed before the launch, so the floating window is gone by the time the activity
            // takes over.
            window.closeWindow();
            Map<String, ExtraValue> extras = new HashMap<>();
            ExtraValue restoreCall = new ExtraValue();
            restoreCall.value = true;
            restoreCall.type = boolean.class;
            extras.put("isRestoreCall", restoreCall);
            Context context = AppUtils.getAppContext();
            Intent intent = new Intent();
            // Always true here, since one extra was just added; an extra whose type has no
            // registered codec is skipped without notice.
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
                    "com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity"));
            intent.putExtras(window.intent);
            // The application context is not an activity, so a new-task flag is needed to start an
            // activity from it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // A failed launch is only printed; the window stays closed either way.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("VideoChatActivity", "c. Launch 1v1 by XRouter");
        }
    }

}
