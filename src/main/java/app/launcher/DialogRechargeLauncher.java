/*
 * Starts the dialog-style recharge screen, with a scene channel and a scene user id as string
 * extras. setScene forwards to withSceneChannel, so both write the same mSceneChannel key. launch
 * follows the same order as the other launchers: build, set the component, check the interceptor,
 * then start.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: AlaskaDialogRechargeActivity
 */
public final class DialogRechargeLauncher {

    /**
     * If accept returns true, the intent is considered consumed and the recharge screen is not
     * opened.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    public int requestCode = -1;

    public DialogRechargeLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            // context2 holds the same reference as context, and it drives both the flag decision
            // and the start call.
            Context context2 = context;
            if (!(context2 instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // For example, requestCode 100 with an Activity gives
                // startActivityForResult(intent, 100). With requestCode -1, or with any
                // non-Activity Context, the intent is started without a result.
                if (-1 != flags && (context2 instanceof Activity)) {
                    ((Activity) context2).startActivityForResult(intent, flags);
                } else {
                    context2.startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception from the start is printed and swallowed, so launch never reports a
                // failure to the caller.
                e.printStackTrace();
            }
        }
    }

    /** Same as withSceneChannel(scene). */
    public DialogRechargeLauncher setScene(String scene) {
        return withSceneChannel(scene);
    }

    public DialogRechargeLauncher withSceneChannel(String sceneChannel) {
        this.params.putString("mSceneChannel", sceneChannel);
        return this;
    }

    public DialogRechargeLauncher withSceneUserId(String sceneUserId) {
        this.params.putString("mSceneUserId", sceneUserId);
        return this;
    }
}
