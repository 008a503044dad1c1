/*
 * Permission callback for the video tab's upload placeholder. When permission is granted, it
 * copies each extra from a fresh extras map into a new intent through the codec for that value's
 * type, starts the feed upload activity by class name, and logs the click. A refusal does nothing.
 */
package app.profile.avatar;

import android.content.Context;
import android.content.Intent;

import app.analytics.events.CallLogEvents;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import d.a.l1.permission.PermissionResultListener;

import com.video.live.ui.me.about.VideoShowFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FeedUploadLauncherAlt implements PermissionResultListener {
    public final VideoShowFragment fragment;

    public FeedUploadLauncherAlt(VideoShowFragment videoShowFragment) {
        this.fragment = videoShowFragment;
    }

    @Override
    public final void onResult(boolean passed) {
        VideoShowFragment videoShowFragment = this.fragment;
        int i = VideoShowFragment.requestCode;
        Intrinsics.checkNotNullParameter(videoShowFragment, "this$0");
        if (passed) {
            HashMap<String, ExtraValue> requireNewHashMap = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
            Intent intent = new Intent();
            // An entry with a null value, or with a type that has no registered codec, never
            // reaches the intent; other entries are written under their own keys.
            if (requireNewHashMap.size() > 0) {
                for (String key : requireNewHashMap.keySet()) {
                    ExtraValue extraValue = requireNewHashMap.get(key);
                    if (extraValue != null) {
                        ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                        if (codec != null) {
                            codec.put(intent, key, extraValue.value);
                        }
                    }
                }
            }
            Context context = videoShowFragment.getContext();
            // A fragment with no context skips the launch, but the click below is still logged.
            if (context != null) {
                CommonUtils.startNamedActivity(context, "com.video.live.ui.feed.upload.FeedUploadActivity", intent);
                // Request code 9 marks the upload result when it returns; an exception from this
                // launch is printed and swallowed.
                try {
                    videoShowFragment.startActivityForResult(intent, 9);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CallLogEvents.logClickVideoInMeTab();
        }
    }
}
