/*
 * Opens the dial-out screen for start_call and start_audio_call links. It passes the page, scene
 * and user id from the query, a fixed like flag, and whether the link asked for audio. The target
 * activity is named by a class string, and launch errors are only printed.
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

import com.brivotec.user.domain.User;

import java.util.Objects;

public class AutoDialOutLinkHandler extends DeepLinkHandler {

    @Override
    public boolean handle(Intent intent, Uri uri) {
        String page = uri.getQueryParameter("page");
        String scene = uri.getQueryParameter("scene");
        String userId = uri.getQueryParameter("user_id");
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        // A missing or empty page parameter falls back to "web".
        builder.putString("mPage", TextUtils.isEmpty(page) ? "web" : page);
        builder.putBoolean("isNeedLike", true);
        builder.putString("mScene", scene);
        // user_id is not checked, so the User may carry a null id.
        builder.putParcelable("mUser", new User(userId, ""));
        // Only the start_audio_call host, in any letter case, marks the call as audio.
        builder.putBoolean("isAudioCall", "start_audio_call".equalsIgnoreCase(uri.getHost()));
        Context context = ContextUtils.getAppContext();
        builder.requestCode = -1;
        Intent targetIntent = builder.build();
        // Read back after build(); while it stays -1, the plain startActivity path runs.
        int requestCode = builder.requestCode;
        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
        // Android requires FLAG_ACTIVITY_NEW_TASK for a non-Activity context.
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
        // Reports the link as handled even if the launch threw.
        return true;
    }

    @Override
    public String[] getSchemes() {
        return actionsOf("start_call", "start_audio_call");
    }
}
