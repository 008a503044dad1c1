/*
 * Opens the recharge dialog screen for start_recharge_dialog links, passing the scene_channel
 * query value as the scene channel. The launch uses the application context, and errors are only
 * printed.
 */
package app.startup.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.parser.ContextUtils;

import java.util.Objects;

public class RechargeDialogLinkHandler extends DeepLinkHandler {

    @Override
    public boolean handle(Intent intent, Uri uri) {
        // The query key differs from the extra name mSceneChannel that it is stored under.
        String scene = uri.getQueryParameter("scene_channel");
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        // A missing or empty scene_channel falls back to "deep_link", so the extra is never empty.
        builder.putString("mSceneChannel", TextUtils.isEmpty(scene) ? "deep_link" : scene);
        Context context = ContextUtils.getAppContext();
        builder.requestCode = -1;
        Intent targetIntent = builder.build();
        // Read back after build(); with -1, the plain startActivity call is made.
        int requestCode = builder.requestCode;
        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        // FLAG_ACTIVITY_NEW_TASK, needed when launching from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (-1 != requestCode && context instanceof Activity) {
                ((Activity) context).startActivityForResult(targetIntent, requestCode);
            } else {
                context.startActivity(targetIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reported as handled whether or not the launch succeeded.
        return true;
    }

    @Override
    public String[] getSchemes() {
        return actionsOf("start_recharge_dialog");
    }
}
