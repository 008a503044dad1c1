/*
 * Opens an unlimited match activity in this app's package from the debug settings screen. It uses
 * the same extras pattern as the other launchers, but adds no extras, so the intent carries only
 * its component.
 */
package alaska.debug;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import com.video.live.debug.DebugSettingActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class UnlimitedMatchClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public UnlimitedMatchClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the registry singleton is null, before any intent is
        // created.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        Map<String, ExtraValue> map = new HashMap<>();
        Intent intent = new Intent();
        // The map is empty, so this check is false and the loop is skipped.
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                ExtraValue extraValue = map.get(key);
                if (extraValue != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }

        intent.setComponent(new ComponentName(activity.getPackageName(), "com.brivotec.video.chat.match.UnlimitedMatchActivity"));
        // No FLAG_ACTIVITY_NEW_TASK is needed because the context is an Activity. A failed launch
        // is printed and swallowed.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
