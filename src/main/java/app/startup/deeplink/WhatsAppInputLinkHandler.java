/*
 * Opens the input screen named by the component for apply_pt_worker links. Extras come from the
 * map returned by CommonUtils.requireNewHashMap, and each is copied into the intent through the
 * codec registered for its type. The screen is then started with startActivity from the
 * application context.
 */
package app.startup.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.parser.ContextUtils;

import java.util.Map;

public class WhatsAppInputLinkHandler extends DeepLinkHandler {


    @Override
    public boolean handle(Intent intent, Uri uri) {
        Map params = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
        Context context = ContextUtils.getAppContext();
        Intent targetIntent = new Intent();
        // Entries whose value is null or whose type has no codec are skipped; an empty map leaves
        // the intent without extras.
        if (params.size() > 0) {
            for (Object current : params.keySet()) {
                // Keys are cast to String, so a non-String key would throw ClassCastException,
                // which nothing here catches.
                String key = (String) current;
                ExtraValue extraValue = (ExtraValue) params.get(key);
                if (extraValue != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(targetIntent, key, extraValue.value);
                    }
                }
            }
        }

        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.transform.InputWhatsAppActivity"));
        // Android needs FLAG_ACTIVITY_NEW_TASK for a launch from a non-Activity context.
        if (!(context instanceof Activity)) {
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            // Always a plain start, never one for a result.
            context.startActivity(targetIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public String[] getSchemes() {
        return new String[]{"apply_pt_worker"};
    }
}
