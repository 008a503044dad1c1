/*
 * Permission callback for the profile screen's video upload. When permission is granted, it builds
 * an intent, copies each extra from a fresh extras map into it through the codec registered for
 * that value's type, starts the feed upload activity by class name, and logs the click. When
 * permission is refused, nothing happens, not even the log.
 */
package app.live.ui.me;

import android.content.Context;
import android.content.Intent;

import app.analytics.events.CallLogEvents;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import d.a.l1.permission.PermissionResultListener;

import com.video.live.ui.me.PtWorkerProfileOptions;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FeedUploadLauncher implements PermissionResultListener {
    public final PtWorkerProfileOptions activity;

    public FeedUploadLauncher(PtWorkerProfileOptions ptWorkerProfileOptions) {
        this.activity = ptWorkerProfileOptions;
    }

    @Override
    public final void onResult(boolean passed) {
        PtWorkerProfileOptions ptWorkerProfileOptions = this.activity;
        Intrinsics.checkNotNullParameter(ptWorkerProfileOptions, "this$0");
        if (passed) {
            HashMap<String, ExtraValue> requireNewHashMap = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
            Intent intent = new Intent();
            // An entry with a null value, or with a type that has no registered codec, is skipped
            // silently, so that key never reaches the intent.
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
            Context context = ptWorkerProfileOptions.getContext();
            // With no context the launch is skipped, but the click below is still logged.
            if (context != null) {
                CommonUtils.startNamedActivity(context, "com.video.live.ui.feed.upload.FeedUploadActivity", intent);
                // Request code 9 tags the result when it comes back; any exception from this call
                // is printed and swallowed.
                try {
                    ptWorkerProfileOptions.startActivityForResult(intent, 9);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CallLogEvents.logClickVideoInMeTab();
        }
    }
}
