/*
 * Starts the video preview screen with a Parcelable media URI extra set through withMediaUri.
 * launch builds an explicit intent for the preview class inside the caller's package. It gives the
 * optional interceptor the first chance to take it, then starts it with or without a result.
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
 * The launcher of target activity: VideoPreviewActivity
 */
public final class VideoPreviewLauncher {

    /**
     * When accept returns true, launch stops before adding flags or starting anything.
     */
    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * Codes other than -1 ask for a result, and this only works when launch receives an Activity.
     */
    public int requestCode = -1;

    public VideoPreviewLauncher() {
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
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.video.VideoPreviewActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                // Without an Activity there is no current task, so the platform requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Failures to start are printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    public VideoPreviewLauncher withMediaUri(Parcelable mediaUri) {
        // Takes any Parcelable and stores it under mMediaUri.
        this.params.putParcelable("mMediaUri", mediaUri);
        return this;
    }
}
