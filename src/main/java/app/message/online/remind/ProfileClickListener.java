/*
 * Opens the profile screen for the tapped session's user. It builds a map of typed extras, the
 * user id and the scene "im", and writes each one into an Intent through the codec registered for
 * its type. The Intent targets the profile activity by class name within the app's own package.
 */
package app.message.online.remind;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.model2.ChatSession;

import java.util.HashMap;
import java.util.Map;

public final class ProfileClickListener implements View.OnClickListener {

    public final OnlineRemindViewHolder viewHolder;
    public final ChatSession item;

    public ProfileClickListener(OnlineRemindViewHolder viewHolder, ChatSession item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Each ExtraValue carries its class, so the registry can choose a writer for it.
        Map<String, ExtraValue> extras = new HashMap<>();
        String userId = item.user.id;
        ExtraValue userIdExtra = new ExtraValue();
        userIdExtra.value = userId;
        userIdExtra.type = String.class;
        extras.put("userId", userIdExtra);
        ExtraValue sceneExtra = new ExtraValue();
        sceneExtra.value = "im";
        sceneExtra.type = String.class;
        extras.put("scene", sceneExtra);

        Context context = viewHolder.getContext();
        Intent intent = new Intent();
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue extra = extras.get(key);
                if (extra != null) {
                    // write each extra with the codec registered for its type
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.codecFor(extra.type);
                    // An extra whose type has no registered codec is left out of the intent.
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A launch failure, such as the activity not being found, is printed, and the click
        // otherwise has no effect.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
