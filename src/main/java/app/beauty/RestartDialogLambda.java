/*
 * Click action for the timeout alert's restart button: it starts face tracking with
 * StartWorkLambda, dismisses the dialog and logs click_start_work_restart. Tracking is started
 * before the dismissal, whereas DismissDialogLambda dismisses first and only reports readiness.
 */
package app.beauty;

import android.content.DialogInterface;
import android.view.View;

import app.analytics.events.TrackEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class RestartDialogLambda extends Lambda implements Function1 {
    public final DialogInterface dialog;

    public RestartDialogLambda(DialogInterface dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        FaceTrackingManager.instance.startFaceTracking(StartWorkLambda.instance);
        this.dialog.dismiss();
        TrackEvents.logEvent("click_start_work_restart");
        return Unit.INSTANCE;
    }
}
