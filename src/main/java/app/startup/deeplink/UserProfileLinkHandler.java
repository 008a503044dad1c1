/*
 * Opens the user profile screen for start_about_me links, for the user whose id is in the link,
 * tagged with the deep_link scene. A link without an id is refused before anything is built.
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

public class UserProfileLinkHandler extends DeepLinkHandler {

    @Override
    public boolean handle(Intent intent, Uri uri) {
        String id = uri.getQueryParameter("id");
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // Always true here; it is kept in a local only to be written as the needLikeWhenCall
        // extra.
        boolean needLikeWhenCall = true;
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        builder.putString("scene", "deep_link");
        builder.putBoolean("needLikeWhenCall", needLikeWhenCall);
        // The id is passed as the profile's userId with no check beyond being non-empty.
        builder.putString("userId", id);
        Context context = ContextUtils.getAppContext();
        builder.requestCode = -1;
        Intent targetIntent = builder.build();
        // Stays -1 unless build() changes it, which selects startActivity.
        int requestCode = builder.requestCode;
        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        // Android requires it when starting an
        // activity from a non-Activity context.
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
        // True once past the id check, even if the launch threw.
        return true;
    }

    @Override
    public String[] getSchemes() {
        return actionsOf("start_about_me");
    }
}
