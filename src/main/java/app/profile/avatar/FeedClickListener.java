/*
 * Click handler for the video feed grid. A normal feed opens the feed viewer activity, with the
 * tapped feed and the profile's user id as extras, and sends a click analytics event. The upload
 * placeholder instead shows the fragment's permission dialog.
 */
package app.profile.avatar;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import app.callback.ClickListener;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.me.about.VideoShowFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FeedClickListener implements ClickListener {
    public final FragmentActivity masterActivity;
    public final VideoShowFragment fragment;

    public FeedClickListener(VideoShowFragment videoShowFragment, FragmentActivity fragmentActivity) {
        this.fragment = videoShowFragment;
        this.masterActivity = fragmentActivity;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int i) {
        VideoShowFragment videoShowFragment = this.fragment;
        FragmentActivity fragmentActivity = this.masterActivity;
        AlaskaFeed alaskaFeed = (AlaskaFeed) obj;
        int requestCode = VideoShowFragment.requestCode;
        Intrinsics.checkNotNullParameter(videoShowFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$masterActivity");
        Intrinsics.checkNotNullParameter(alaskaFeed, "item");
        // The placeholder is matched by feedId. Because the constant is on the left of equals, a
        // feed with a null id counts as a normal feed.
        if (!"feed_upload_plus".equals(alaskaFeed.feedId)) {
            HashMap<String, ExtraValue> requireNewHashMap = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
            ExtraValue feedValue = new ExtraValue();
            feedValue.value = alaskaFeed;
            // Each extra is paired with the class whose codec writes it: the feed as a Parcelable
            // under "mTopFeed", and the user id as a String under "mUserId".
            feedValue.type = Parcelable.class;
            requireNewHashMap.put("mTopFeed", feedValue);
            String userId = videoShowFragment.getUserId();
            ExtraValue userIdValue = new ExtraValue();
            userIdValue.value = userId;
            userIdValue.type = String.class;
            requireNewHashMap.put("mUserId", userIdValue);
            Intent intent = new Intent();
            if (requireNewHashMap.size() > 0) {
                for (String key : requireNewHashMap.keySet()) {
                    ExtraValue extraValue = requireNewHashMap.get(key);
                    // An entry with a null value, or with a type that has no registered codec, is
                    // skipped, so that key is absent from the intent.
                    if (extraValue != null) {
                        ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                        if (codec != null) {
                            codec.put(intent, key, extraValue.value);
                        }
                    }
                }
            }
            // The target is named by a class name inside this app's package, so a missing class
            // shows up only at runtime, as the exception caught below.
            intent.setComponent(new ComponentName(fragmentActivity.getPackageName(), "com.video.live.ui.feed.FeedActivity"));
            // A failed launch is printed and swallowed, and the analytics event below is still
            // sent.
            try {
                fragmentActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String eventUserId = videoShowFragment.getUserId();
            // The user id is read again for the event, which carries the feed id and the user id
            // as alternating keys and values.
            CommonUtils.sendBundleEventF("feed_id", alaskaFeed.feedId, "user_id", eventUserId, "click_about_me_feed");
            return;
        }
        videoShowFragment.showPermissionDialog();
    }
}
