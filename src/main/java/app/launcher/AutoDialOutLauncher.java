/*
 * Builds and starts an explicit intent for the auto dial-out screen inside the caller's own
 * package. Callers chain the with* methods, which each write one extra into the shared
 * IntentBuilder. They may also set interceptor and requestCode, then call launch. launch copies
 * the request code into the builder and builds the intent. It sets the component and lets the
 * interceptor veto the intent. It then starts it for a result or plainly, depending on the code
 * and the kind of Context.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: AutoDialOutActivity
 */
public final class AutoDialOutLauncher {

    /**
     * Optional veto. launch starts nothing when accept returns true for the built intent, and a
     * null interceptor means the intent is always started.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * -1 means no result is expected. Any other value takes effect only when launch receives an
     * Activity.
     */
    public int requestCode = -1;

    public AutoDialOutLauncher() {
        this.params = new IntentBuilder();
    }

    /**
     * The launch of target activity.
     */
    public final void launch(Context context) {
        int reqCode = this.requestCode;
        // The request code is copied into the builder before build(), and the value read back from
        // params as flags then picks the start call.
        this.params.requestCode = reqCode;
        Intent intent = this.params.build();
        int flags = this.params.requestCode;
        ExtraFilter interceptorInLambda = this.interceptor;
        intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // With requestCode 7 and an Activity, this calls startActivityForResult(intent,
                // 7). With an application Context, the same launcher falls back to startActivity
                // and no result comes back.
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AutoDialOutLauncher withAudioCall(boolean audioCall) {
        this.params.putBoolean("isAudioCall", audioCall);
        return this;
    }

    public AutoDialOutLauncher withNeedLike(boolean needLike) {
        this.params.putBoolean("isNeedLike", needLike);
        return this;
    }

    /** The page the call starts from (AutoDialOutActivity.mPage, logged with the call). */
    public AutoDialOutLauncher withPage(String page) {
        this.params.putString("mPage", page);
        return this;
    }

    public AutoDialOutLauncher withScene(String scene) {
        this.params.putString("mScene", scene);
        return this;
    }

    public AutoDialOutLauncher withSubScene(String subScene) {
        this.params.putString("mSubScene", subScene);
        return this;
    }

    public AutoDialOutLauncher withUser(Parcelable user) {
        this.params.putParcelable("mUser", user);
        return this;
    }
}
