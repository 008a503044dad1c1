/*
 * Click handler that opens the unlimited match screen for an audio call. It adds isAutoStart and
 * isAudioCall, both true, to a new extras map, writes every entry into an explicit intent through
 * its codec, starts the activity and records a "voice" match click.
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

public final class VoiceMatchClickListener implements View.OnClickListener {
    public final UnlimitedMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The primitive boolean.class is the type passed to findCodec for both flags.
        Class<Boolean> booleanType = boolean.class;
        HashMap map = CommonUtils.newExtrasMap(ExtraCodecRegistry.INSTANCE);
        ExtraValue autoStart = new ExtraValue();
        // The chained assignment stores TRUE in autoStart and keeps it in enabled, which audioCall
        // reuses, so both flags carry the same value.
        Boolean enabled = (Boolean) (autoStart.value = Boolean.TRUE);
        autoStart.type = booleanType;
        // put replaces any entry with the same key from newExtrasMap; HashMap key order is
        // unspecified, but the keys are distinct, so order does not change the intent.
        map.put("isAutoStart", autoStart);
        ExtraValue audioCall = new ExtraValue();
        audioCall.value = enabled;
        audioCall.type = booleanType;
        map.put("isAudioCall", audioCall);
        Context activity = fragment.getActivity();
        Intent intent = new Intent();
        // Write each collected extra into the intent through its registered codec
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                ExtraValue extraValue = (ExtraValue) map.get(key);
                if (extraValue != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.findCodec(extraValue.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, extraValue.value);
                    }
                }
            }
        }
        intent.setComponent(new ComponentName(activity.getPackageName(),
                "com.brivotec.video.chat.match.UnlimitedMatchActivity"));
        // A failed start is printed and ignored, and the voice click is still tracked.
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        RoomEvents.trackMatchClick("voice");
    }

    public VoiceMatchClickListener(UnlimitedMatchFragment unlimitedMatchFragment) {
        this.fragment = unlimitedMatchFragment;
    }
}
