/*
 * Starts a user profile screen identified by a user id, with a scene string and a needLikeWhenCall
 * flag. The setters write plain keys without the m prefix that several other launchers use. launch
 * builds the intent, targets the class inside the caller's package, checks the interceptor, and
 * then starts it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: UserProfileActivity
 */
public final class UserProfileLauncher {

    /**
     * A true result from accept means the intent was consumed, and the profile screen is not
     * started.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * The default of -1 means no result. Set another value with an Activity Context to receive
     * one.
     */
    public int requestCode = -1;

    public UserProfileLauncher() {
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
        // The package name is taken from the Context, so the profile activity is always resolved
        // within the calling application.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // For example, requestCode 9 with an Activity uses startActivityForResult. With an
                // application Context, it becomes a plain start with FLAG_ACTIVITY_NEW_TASK added.
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Exceptions are printed and not rethrown.
                e.printStackTrace();
            }
        }
    }

    public UserProfileLauncher withNeedLikeWhenCall(boolean needLikeWhenCall) {
        this.params.putBoolean("needLikeWhenCall", needLikeWhenCall);
        return this;
    }

    public UserProfileLauncher withScene(String scene) {
        // The key is scene, not mScene.
        this.params.putString("scene", scene);
        return this;
    }

    public UserProfileLauncher withUserId(String userId) {
        this.params.putString("userId", userId);
        return this;
    }
}
