/*
 * Opens the chat detail screen for start_chat links, identifying the friend only by the id query
 * parameter. A link without an id is refused.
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

public class ChatDetailLinkHandler extends DeepLinkHandler {

    @Override
    public boolean handle(Intent intent, Uri uri) {
        String id = uri.getQueryParameter("id");
        // Returning false here means no intent is built or started.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        // Only the id is known from the link; the other two User fields are empty strings.
        builder.putParcelable("mFriendUser", new User(id, "", ""));
        Context context = ContextUtils.getAppContext();
        builder.requestCode = -1;
        Intent targetIntent = builder.build();
        // Stays -1 unless build() changes it, which sends the launch through startActivity.
        int requestCode = builder.requestCode;
        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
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
        // True after any launch attempt, including one whose exception was caught above.
        return true;
    }

    @Override
    public String[] getSchemes() {
        return actionsOf("start_chat");
    }
}
