/*
 * Click action for the timeout alert's left button: it dismisses the dialog it was built with,
 * then calls FaceTrackingManager.notifyTrackingReady. The clicked view is cast but not read, and
 * Unit is returned as the Function1 result.
 */
package app.beauty;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class DismissDialogLambda extends Lambda implements Function1 {
    public final DialogInterface dialog;

    public DismissDialogLambda(DialogInterface dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        this.dialog.dismiss();
        FaceTrackingManager.instance.notifyTrackingReady();
        return Unit.INSTANCE;
    }
}
