/*
 * Dialog button handler that starts face tracking, with StartWorkLambda as the result callback,
 * only while the app is in the foreground. In every case it then closes the dialog and logs
 * "click_online_start_work_go". The OnlineWorkManager is only checked for null.
 */
package app.beauty;

import android.content.DialogInterface;

import app.analytics.events.TrackEvents;
import app.lifecycle.BackgroundTracker;
import app.parser.AppUtils;

import java.util.Objects;

public final class StartWorkDialogListener implements DialogInterface.OnClickListener {
    public final OnlineWorkManager this$0;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OnlineWorkManager onlineWorkManager = this.this$0;
        Objects.requireNonNull(onlineWorkManager);
        if (BackgroundTracker.getInstance().isForeground) {
            FaceTrackingManager.instance.startFaceTracking(StartWorkLambda.instance);
        }
        AppUtils.dismissDialog(dialogInterface);
        TrackEvents.logEvent("click_online_start_work_go");
    }

    public StartWorkDialogListener(OnlineWorkManager onlineWorkManager) {
        this.this$0 = onlineWorkManager;
    }
}
