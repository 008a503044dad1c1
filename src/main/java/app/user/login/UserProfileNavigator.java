/*
 * Opens the user profile screen for a User passed in a Bundle. The user's id, a needLikeWhenCall
 * flag fixed to true and the source scene are collected as typed ExtraValue entries. Each entry is
 * written into the Intent by the codec registered for its type, and the screen is launched by
 * explicit class name within the caller's package.
 */
package app.user.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.login.navigation.Navigator;

import java.util.HashMap;
import java.util.Map;

public class UserProfileNavigator implements Navigator {

    @Override
    public void start(Context context, Bundle extra) {
        // Nothing is launched without a bundle or without a parcelable under "userKey"; the scene
        // is "" when "source" is absent.
        if (extra == null) {
            return;
        }

        User user = extra.getParcelable("userKey");
        String scene = extra.getString("source", "");
        if (user == null) {
            return;
        }

        Intent intent = new Intent();

        Map<String, ExtraValue> map = new HashMap<>();
        {
            String userId = user.id;
            String key = "userId";

            ExtraValue userIdValue = new ExtraValue();

            userIdValue.value = userId;
            userIdValue.type = String.class;
            map.put(key, userIdValue);
        }

        {
            boolean needLikeWhenCall = true;
            String key = "needLikeWhenCall";

            ExtraValue needLikeValue = new ExtraValue();

            needLikeValue.value = needLikeWhenCall;
            needLikeValue.type = boolean.class;
            map.put(key, needLikeValue);
        }

        {
            String key = "scene";

            ExtraValue sceneValue = new ExtraValue();

            sceneValue.value = scene;
            sceneValue.type = String.class;
            map.put(key, sceneValue);
        }


        if (map.size() > 0) {
            for (String key : map.keySet()) {
                ExtraValue extraValue = map.get(key);
                if (extraValue != null) {
                    // An entry whose type has no registered codec is skipped, so the target
                    // receives only the extras that some codec could write.
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }

        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Launch failures, such as no matching activity, are caught and only printed, so the
        // caller gets no result either way.
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
