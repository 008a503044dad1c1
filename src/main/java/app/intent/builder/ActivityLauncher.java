package app.intent.builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the activity named by its class name from an activity, with the intent an IntentBuilder
 * built: for a result when requestCode is 0 or more, otherwise as a plain start.
 */
public class ActivityLauncher {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;
    public Bundle options;

    public ActivityLauncher(Activity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public void start(String className) {
        if (activity == null || intent == null) {
            return;
        }
        intent.setClassName(activity, className);
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivity(intent, options);
        }
    }
}
