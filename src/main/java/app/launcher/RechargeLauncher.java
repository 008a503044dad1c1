/*
 * Starts the full recharge screen, passing a scene channel and a scene user id as string extras.
 * Callers chain the with* setters and may set interceptor and requestCode before calling launch.
 * launch builds the intent once, names the target inside the caller's package, offers it to the
 * interceptor, and then starts it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: AlaskaRechargeActivity
 */
public final class RechargeLauncher {

    /**
     * Returning true from accept means the intent was handled, and the recharge screen is not
     * started.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * Any value other than -1 asks for a result, but only when launch is given an Activity.
     */
    public int requestCode = -1;

    public RechargeLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaRechargeActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            // context2 is only another name for the same Context object.
            Context context2 = context;
            if (!(context2 instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // With requestCode 42 and an Activity, the result comes back to that Activity. The
                // same code with a service Context is dropped, and a plain start happens.
                if (-1 != flags && (context2 instanceof Activity)) {
                    ((Activity) context2).startActivityForResult(intent, flags);
                } else {
                    context2.startActivity(intent);
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed, so callers cannot tell whether the screen
                // opened.
                e.printStackTrace();
            }
        }
    }

    public RechargeLauncher withSceneChannel(String sceneChannel) {
        this.params.putString("mSceneChannel", sceneChannel);
        return this;
    }

    public RechargeLauncher withSceneUserId(String sceneUserId) {
        this.params.putString("mSceneUserId", sceneUserId);
        return this;
    }
}
