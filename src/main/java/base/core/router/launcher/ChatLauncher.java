package base.core.router.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.IntentBuilder;

/**
 * Opens the chat detail screen with a user (ChatDetailActivity reads it as mFriendUser).
 */
public class ChatLauncher {
    public final IntentBuilder params = new IntentBuilder();

    public void setUser(User user) {
        params.putParcelable("mFriendUser", user);
    }

    public void launch(Context context) {
        Intent intent = params.build();
        intent.setComponent(new ComponentName(context.getPackageName(),
                "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
