/*
 * Handles a tap on a favourited user by building an explicit Intent for a dial-out activity in
 * this app's package and starting it from the fragment's activity. Three typed extras are packed
 * in: the user, a need-like flag set to true, and the scene "fav". Each extra is written into the
 * Intent by the codec that the shared registry returns for its declared type. Any exception from
 * starting the activity is printed and swallowed, so a failed launch leaves the screen unchanged.
 */
package app.message.fav;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.callback.ClickListener;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;

import com.brivotec.user.domain.User;
import com.video.live.ui.message.fav.FavUsersFragment;

import java.util.HashMap;
import java.util.Map;

public final class FavUsersClickListener implements ClickListener {
    public final FavUsersFragment fragment;

    @Override
    public final void onClick(Object obj, int i) {
        final Fragment fragment = this.fragment;
        final User user = (User) obj;
        // The map keys are the extra names written into the Intent, and the type field chooses the
        // codec: "isNeedLike" is declared as boolean.class, not Boolean.class.
        Map<String, ExtraValue> extras = new HashMap<>();
        ExtraValue userExtra = new ExtraValue();
        userExtra.value = user;
        userExtra.type = Parcelable.class;
        extras.put("mUser", userExtra);
        ExtraValue needLikeExtra = new ExtraValue();
        needLikeExtra.value = true;
        needLikeExtra.type = boolean.class;
        extras.put("isNeedLike", needLikeExtra);
        ExtraValue sceneExtra = new ExtraValue();
        sceneExtra.value = "fav";
        sceneExtra.type = String.class;
        extras.put("mScene", sceneExtra);
        Context activity = fragment.getActivity();
        Intent intent = new Intent();
        if (extras.size() > 0) {
            // Each extra is written by the codec registered for its declared type.
            for (String key : extras.keySet()) {
                ExtraValue extra = extras.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                    // An extra whose type has no registered codec is skipped without failing the
                    // launch.
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        // The component pairs the running app's own package name with a fixed class name, so the
        // Intent never resolves outside this app.
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public FavUsersClickListener(FavUsersFragment fragment) {
        this.fragment = fragment;
    }
}
