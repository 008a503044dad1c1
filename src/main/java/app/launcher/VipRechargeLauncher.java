/*
 * Starts the VIP recharge screen, passing the host user id, scene channel and scene user id as
 * string extras. Callers chain the with* setters and optionally set interceptor and requestCode
 * before calling launch. launch builds the intent and names the target inside the caller's
 * package. After the interceptor check, it starts the intent for a result or plainly.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: VipRechargeActivity
 */
public final class VipRechargeLauncher {

    /**
     * A non-null interceptor that returns true from accept cancels the start.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * The default of -1 gives a plain start. Any other value is honoured only with an Activity
     * Context.
     */
    public int requestCode = -1;

    public VipRechargeLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.vip.VipRechargeActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            // context2 refers to the same object as context, and it is used for both the flag
            // check and the start call.
            Context context2 = context;
            if (!(context2 instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // With requestCode 12 and an Activity, the result comes back through that
                // Activity's onActivityResult. Otherwise startActivity is used, and the code is
                // ignored.
                if (-1 != flags && (context2 instanceof Activity)) {
                    ((Activity) context2).startActivityForResult(intent, flags);
                } else {
                    context2.startActivity(intent);
                }
            } catch (Exception e) {
                // Exceptions from starting are printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    public VipRechargeLauncher withHostUserId(String hostUserId) {
        // Stored under mHostUserId, which is separate from the mSceneUserId key written by
        // withSceneUserId.
        this.params.putString("mHostUserId", hostUserId);
        return this;
    }

    public VipRechargeLauncher withSceneChannel(String sceneChannel) {
        this.params.putString("mSceneChannel", sceneChannel);
        return this;
    }

    public VipRechargeLauncher withSceneUserId(String sceneUserId) {
        this.params.putString("mSceneUserId", sceneUserId);
        return this;
    }
}
