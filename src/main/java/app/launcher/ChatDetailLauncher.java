/*
 * Starts the chat detail screen for one friend. It passes the scene string, the friend User and an
 * alert flag as extras. The with* setters only fill the shared IntentBuilder, and nothing starts
 * until launch builds the intent and sends it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brivotec.user.domain.User;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: ChatDetailActivity
 */
public final class ChatDetailLauncher {

    /**
     * When set, its accept decides the outcome: true means the intent was handled elsewhere and no
     * activity is started.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    public int requestCode = -1;

    public ChatDetailLauncher() {
        this.params = new IntentBuilder();
    }

    /**
     * The launch of target activity.
     */
    public final void launch(Context context) {
        int reqCode = this.requestCode;
        this.params.requestCode = reqCode;
        Intent intent = this.params.build();
        int flags = this.params.requestCode;
        ExtraFilter interceptorInLambda = this.interceptor;
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // The result path needs both a request code other than -1 and an Activity. Every
                // other combination uses a plain startActivity.
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Failures to start, such as an ActivityNotFoundException, are only printed, so
                // the caller gets no signal that nothing opened.
                e.printStackTrace();
            }
        }
    }

    public ChatDetailLauncher withScene(String scene) {
        this.params.putString("mScene", scene);
        return this;
    }

    public ChatDetailLauncher withUser(User friendUser) {
        // The friend is stored under the key mFriendUser.
        this.params.putParcelable("mFriendUser", friendUser);
        return this;
    }

    public ChatDetailLauncher withShowAlert(boolean showAlert) {
        this.params.putBoolean("mShowAlert", showAlert);
        return this;
    }
}
