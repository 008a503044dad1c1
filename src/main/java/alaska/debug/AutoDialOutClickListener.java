/*
 * Builds an intent for an auto dial-out screen from the user id typed on the debug message screen,
 * then launches it. Three typed extras are gathered in a map. Each one is written into the intent
 * by the codec that the registry returns for its type. The intent then targets a fixed activity
 * class inside this app's own package.
 */
package alaska.debug;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import com.brivotec.user.domain.User;
import com.video.live.debug.DebugSettingMsgActivity;

import java.util.Map;

public final class AutoDialOutClickListener implements View.OnClickListener {

    public final DebugSettingMsgActivity activity;

    public AutoDialOutClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The id is read at click time, with surrounding whitespace removed.
        String userId = CommonUtils.getTrimmedText(this.activity.userSignalIdEdit);
        Map<String, ExtraValue> map = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        ExtraValue scene = new ExtraValue();
        scene.value = "Debug";
        scene.type = String.class;
        map.put("mScene", scene);
        User user = new User(userId, "");
        ExtraValue userValue = new ExtraValue();
        userValue.value = user;
        userValue.type = Parcelable.class;
        map.put("mUser", userValue);
        ExtraValue audioCall = new ExtraValue();
        audioCall.value = true;
        audioCall.type = boolean.class;
        map.put("isAudioCall", audioCall);
        Context context = v.getContext();
        Intent intent = new Intent();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                ExtraValue extraValue = map.get(key);
                if (extraValue != null) {
                    // An entry whose type has no registered codec is skipped silently, so that
                    // extra never reaches the intent.
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // A failed launch, for example a missing target class, is printed and swallowed, so
            // the click then does nothing visible.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
