/*
 * Starts the main screen with no extras of its own. The intent comes from the IntentBuilder, using
 * whatever the caller put into params. It targets the main activity by class name inside the
 * caller's package, and it is started unless the interceptor claims it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: MainActivity
 */
public final class MainLauncher {

    /**
     * A null interceptor means every launch proceeds, and a true result from accept cancels the
     * start.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * Leave this at -1 for a plain start. Other values need an Activity Context to get a result
     * back.
     */
    public int requestCode = -1;

    public MainLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.main.MainActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                // A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK, or the platform rejects the
                // start.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Start failures are printed rather than thrown.
                e.printStackTrace();
            }
        }
    }
}
