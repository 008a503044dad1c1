/*
 * Opens a user profile activity in this app's package for the user id typed on the debug settings
 * screen. The id is passed as a String extra under "userId".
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

public final class UserProfileClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public UserProfileClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The text is not trimmed, so " 123 " is sent with its spaces.
        String userId = this.activity.userIdEdit.getText().toString();
        // Throws NullPointerException before anything else if the registry singleton is null.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        Map<String, ExtraValue> map = new HashMap<>();
        ExtraValue userIdValue = new ExtraValue();
        userIdValue.value = userId;
        userIdValue.type = String.class;
        map.put("userId", userIdValue);
        Intent intent = new Intent();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                ExtraValue extraValue = map.get(key);
                if (extraValue != null) {
                    // If no codec is registered for String, the userId extra is dropped silently
                    // and the profile opens without it.
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }
        // No NEW_TASK flag is added because the context is the activity itself. A failed launch is
        // printed and swallowed.
        intent.setComponent(new ComponentName(this.activity.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        try {
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
