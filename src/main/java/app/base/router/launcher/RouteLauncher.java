package app.base.router.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.intent.builder.IntentBuilder;

/**
 * Opens a screen named by its class name (a route target) with the extras of params, like the
 * generated launchers of app.launcher.
 */
public class RouteLauncher {

    public IntentBuilder params = new IntentBuilder();
    private String target;

    /** Class name of the screen to open. */
    public void setTarget(String target) {
        this.target = target;
    }

    public void launch(Context context) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        Intent intent = params != null ? params.build() : new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), target));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("RouteLauncher", "cannot open " + target, e);
        }
    }
}
