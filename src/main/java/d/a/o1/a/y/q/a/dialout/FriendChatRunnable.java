/*
 * Runnable that ends the outgoing call and opens the chat detail screen for the calling user. It
 * hangs up locally, then collects two extras in a map: the user as a Parcelable and a true
 * show-alert flag. Each extra is written into the intent through the codec registered for its
 * type, and the activity is started from the fragment.
 */
package d.a.o1.a.y.q.a.dialout;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

import java.util.HashMap;
import java.util.Set;

public final class FriendChatRunnable implements Runnable {
    public final DialOutInnerFragment fragment;

    public FriendChatRunnable(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void run() {
        DialOutInnerFragment dialOutInnerFragment = this.fragment;
        // The hang-up runs first, so the call ends even when no context is available and the chat
        // screen never opens.
        dialOutInnerFragment.sendHangup(false);
        HashMap map = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        User user = dialOutInnerFragment.callingUser;
        ExtraValue friendExtra = new ExtraValue();
        friendExtra.value = user;
        friendExtra.type = Parcelable.class;
        map.put("mFriendUser", friendExtra);
        ExtraValue alertExtra = new ExtraValue();
        alertExtra.value = true;
        alertExtra.type = boolean.class;
        // The alert extra goes to putIntentNew together with the map, which already holds the
        // friend extra. The returned intent is the one the loop below fills.
        Intent intent = CommonUtils.putIntentNew(map, "mShowAlert", alertExtra);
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
        // A detached fragment has no context. In that case nothing is started, but the hang-up
        // above has already happened.
        Context context = dialOutInnerFragment.getContext();
        if (context != null) {
            CommonUtils.setComponentClass(context, "com.video.live.ui.message.chat.detail.ChatDetailActivity", intent);
            // A failure to start the activity is only printed, so the runnable finishes without
            // throwing.
            try {
                dialOutInnerFragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
