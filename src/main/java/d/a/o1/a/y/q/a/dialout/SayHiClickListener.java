/*
 * Click listener for saying hi after a match. It tracks a say_hi_after_matched event with the
 * calling user's id, dismisses the fragment and opens the chat detail screen. The intent gets one
 * extra, the calling user as a Parcelable, written through the codec registered for that type.
 */
package d.a.o1.a.y.q.a.dialout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.common.util.CommonUtils;
import app.analytics.events.RoomEvents;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

import java.util.HashMap;
import java.util.Set;

public final class SayHiClickListener implements View.OnClickListener {
    public final DialOutInnerFragment fragment;

    public SayHiClickListener(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onClick(View view) {
        String userId = this.fragment.callingUser.id;
        Bundle bundle = new Bundle();
        bundle.putString("match_user_id", userId);
        RoomEvents.trackEventWithExtras("say_hi_after_matched", bundle);
        // callingUser is read again after dismiss, so the fragment must keep it once dismissed.
        this.fragment.dismiss();
        HashMap map = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        User user = this.fragment.callingUser;
        ExtraValue friendExtra = new ExtraValue();
        friendExtra.value = user;
        friendExtra.type = Parcelable.class;
        // putIntentNew takes the map and the friend extra and returns the intent that the loop
        // below fills.
        Intent intent = CommonUtils.putIntentNew(map, "mFriendUser", friendExtra);
        // write every collected extra into the intent with the codec registered for its type
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                ExtraValue extra = (ExtraValue) map.get(key);
                if (extra != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                    if (codec != null) {
                        codec.putExtra(intent, key, extra.value);
                    }
                }
            }
        }
        // After dismiss the fragment may be detached. A null context means no chat screen is
        // opened.
        Context context = this.fragment.getContext();
        if (context != null) {
            CommonUtils.setComponentClass(context, "com.video.live.ui.message.chat.detail.ChatDetailActivity", intent);
            // A failed start is only printed, and the click handler returns normally.
            try {
                this.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
