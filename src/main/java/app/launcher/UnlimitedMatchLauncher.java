/*
 * Starts the unlimited match screen. The isAutoStart boolean is the only extra it sets itself.
 * launch turns the shared IntentBuilder into an explicit intent for a class inside the caller's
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
 * The launcher of target activity: UnlimitedMatchActivity
 */
public final class UnlimitedMatchLauncher {

    /**
     * Optional hook: when accept returns true for the built intent, launch stops without starting
     * anything.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * -1 selects a plain startActivity. Other codes are used only with an Activity Context.
     */
    public int requestCode = -1;

    public UnlimitedMatchLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.match.UnlimitedMatchActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                // Added only for non-Activity contexts, which have no current task for the new
                // activity to join.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Start errors are printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    public UnlimitedMatchLauncher withAutoStart(boolean autoStart) {
        // Stored under isAutoStart and returns this for chaining.
        this.params.putBoolean("isAutoStart", autoStart);
        return this;
    }
}
