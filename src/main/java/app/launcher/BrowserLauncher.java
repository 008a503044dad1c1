/*
 * Opens the in-app browser screen with an explicit intent that carries the url extra set through
 * withUrl. launch keeps a fixed order: copy requestCode into the builder, build, set the
 * component, offer the intent to the interceptor, then start it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: AlaskaBrowserActivity
 */
public final class BrowserLauncher {

    public ExtraFilter interceptor;
    public IntentBuilder params;
    public int requestCode = -1;

    public BrowserLauncher() {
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
        // The package name comes from the passed Context, so the target class must live in the
        // same application package as the caller.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.browser.AlaskaBrowserActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity Context, such as a service or the application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Exceptions thrown while starting are printed and not rethrown, so launch returns
                // normally either way.
                e.printStackTrace();
            }
        }
    }

    public BrowserLauncher withUrl(String url) {
        this.params.putString("url", url);
        return this;
    }
}
