/*
 * Starts the dial-out screen, passing only the isNeedLike boolean as an extra. launch builds the
 * intent and names the target class inside the caller's package. It lets the optional interceptor
 * claim the intent, then starts it with or without a result.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: DialOutActivity
 */
public final class DialOutLauncher {

    /**
     * A non-null interceptor whose accept returns true stops the launch before any flag is added
     * or any activity is started.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    public int requestCode = -1;

    public DialOutLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.ui.dial.activity.dialout.DialOutActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                // A non-Activity Context has no task of its own to start into, so
                // FLAG_ACTIVITY_NEW_TASK is required there.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Errors from the start call are printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    public DialOutLauncher withNeedLike(boolean needLike) {
        // Returns this so that calls can be chained before launch.
        this.params.putBoolean("isNeedLike", needLike);
        return this;
    }
}
