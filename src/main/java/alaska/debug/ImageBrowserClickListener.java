/*
 * Handles the positive button of the debug confirmation dialog. It closes the dialog, then opens
 * an image browser activity in this app's package. The banner URL from the global config is passed
 * as a single String extra through the codec registry.
 */
package alaska.debug;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import d.a.o1.a.config.AppGlobalConfig;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.parser.AppUtils;

import com.video.live.debug.DebugSettingActivity;

import java.util.Map;

public final class ImageBrowserClickListener implements DialogInterface.OnClickListener {
    public final DebugSettingActivity activity;

    public ImageBrowserClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed first, so it is gone before the new activity starts.
        AppUtils.dismissDialog(dialogInterface);
        Map<String, ExtraValue> map = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        // The URL is read at click time, so the browser receives whatever banner URL the global
        // config holds at that moment.
        String url = AppGlobalConfig.INSTANCE.getBannerUrl();
        ExtraValue imageUrl = new ExtraValue();
        imageUrl.value = url;
        imageUrl.type = String.class;
        map.put("mImageUrl", imageUrl);
        Intent intent = new Intent();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                ExtraValue extraValue = map.get(key);
                if (extraValue != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    // If the registry has no codec for String, mImageUrl is dropped and the
                    // browser starts without it.
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }

        intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.browser.ImageBrowserActivity"));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // A launch failure, for example the class being absent from the package, is only
            // printed.
            e.printStackTrace();
        }
    }
}
