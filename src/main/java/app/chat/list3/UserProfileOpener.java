/*
 * Item click handler that opens a user's profile screen. The clicked item is treated as a User,
 * its id and the scene "im" become typed extras, each extra is written onto the intent by the
 * codec registered for its type, and the activity is started by class name in the caller's
 * package.
 */
package app.chat.list3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brivotec.user.domain.User;

import app.common.util.CommonUtils;
import app.friend.callback.ItemClickCallback;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import java.util.HashMap;

public final class UserProfileOpener implements ItemClickCallback {

    public static final UserProfileOpener INSTANCE = new UserProfileOpener();

    @Override
    public final void onItemClick(Context context, Object item) {
        // item must be a User; anything else throws ClassCastException before any intent is built.
        User user = (User) item;
        HashMap<String, ExtraValue> extras = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        String userId = user.id;
        ExtraValue extraValue = new ExtraValue();
        // Each ExtraValue pairs the value with its class, so the matching codec can be looked up
        // in the loop below.
        extraValue.value = userId;
        extraValue.type = String.class;
        extras.put("userId", extraValue);
        String scene = "im";
        ExtraValue sceneValue = new ExtraValue();
        sceneValue.value = scene;
        sceneValue.type = String.class;
        Intent putIntentNew = CommonUtils.putIntentNew(extras, "scene", sceneValue);
        if (extras.size() > 0) {
            for (String key : extras.keySet()) {
                ExtraValue value = extras.get(key);
                if (value != null) {
                    // An extra whose type has no registered codec is skipped without notice and
                    // never reaches the intent.
                    ExtraCodec resolveCodec = ExtraCodecRegistry.instance.getCodec(value.type);
                    if (resolveCodec != null) {
                        resolveCodec.put(putIntentNew, key, value.value);
                    }
                }
            }
        }
        putIntentNew.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        // A non-Activity context needs the new-task flag; a failed start is printed and otherwise
        // ignored.
        if (!(context instanceof Activity)) {
            putIntentNew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(putIntentNew);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
