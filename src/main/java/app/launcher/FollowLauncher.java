/*
 * Starts the follow screen from a Fragment and passes an int index extra. launch builds the intent
 * and takes the Context from the Fragment to set the target. It lets the interceptor veto the
 * intent, then starts it through the Fragment.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: AlaskaFollowActivity
 */
public final class FollowLauncher {

    public ExtraFilter interceptor;
    public IntentBuilder params;
    public int requestCode = -1;

    public FollowLauncher() {
        this.params = new IntentBuilder();
    }

    /**
     * The launch of target activity.
     */
    public final void launch(Fragment fragment) {
        int reqCode = this.requestCode;
        this.params.requestCode = reqCode;
        Intent intent = this.params.build();
        int flags = this.params.requestCode;
        ExtraFilter interceptorInLambda = this.interceptor;
        // A Fragment that is not attached returns a null Context. In that case launch does nothing
        // at all, and the interceptor is never called.
        Context context = fragment.getContext();
        if (context != null) {
            CommonUtils.setComponent(context, "com.video.live.ui.me.follow.AlaskaFollowActivity", intent);
            if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
                try {
                    // No Activity check or NEW_TASK flag is needed here, because the Fragment
                    // starts the activity itself. For example, requestCode 3 sends the result back
                    // to the Fragment's onActivityResult.
                    if (-1 != flags) {
                        fragment.startActivityForResult(intent, flags);
                    } else {
                        fragment.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Exceptions from starting are printed and swallowed.
                    e.printStackTrace();
                }
            }
        }
    }

    public FollowLauncher withIndex(int index) {
        this.params.putInt("index", index);
        return this;
    }
}
