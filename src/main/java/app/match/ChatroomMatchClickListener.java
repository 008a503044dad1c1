/*
 * Click handler that opens the chat-room match screen. It copies the extras from a freshly built
 * extras map into an explicit intent, starts the activity named by string in the app's own
 * package, and records a "chatroom" match click.
 */
package app.match;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.analytics.events.RoomEvents;

import com.video.live.ui.explore.UnlimitedMatchFragment;

import java.util.HashMap;
import java.util.Set;

public final class ChatroomMatchClickListener implements View.OnClickListener {
    public final UnlimitedMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Nothing is added to this map here, so the intent carries only what newExtrasMap
        // supplies.
        HashMap map = CommonUtils.newExtrasMap(ExtraCodecRegistry.INSTANCE);
        // Requires the fragment to be attached, since getActivity() returns null otherwise and
        // getPackageName() would then throw.
        Context activity = fragment.getActivity();
        Intent intent = new Intent();
        // Write each collected extra into the intent through its registered codec
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                ExtraValue extraValue = (ExtraValue) map.get(key);
                if (extraValue != null) {
                    // Entries with a null value, or with a type that has no registered codec, are
                    // skipped without notice.
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.findCodec(extraValue.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, extraValue.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.video.live.ui.explore.ChatroomMatchActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs after the try, so the click is recorded even if starting the activity failed.
        RoomEvents.trackMatchClick("chatroom");
    }

    public ChatroomMatchClickListener(UnlimitedMatchFragment unlimitedMatchFragment) {
        this.fragment = unlimitedMatchFragment;
    }
}
