/*
 * Fills the two-button alert shown with the face_track_timeout_tip text. The message is centred.
 * The left "get it" button dismisses the alert and reports tracking ready. The right button gets
 * the purple background and restarts face tracking. Before it sets any text, it stores the dialog
 * in FaceTrackingManager.dialogRef as a weak reference, so the manager can reach the current alert
 * without keeping it alive.
 */
package app.beauty;

import app.util3.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.video.mini.R;

import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
public final class AlertBindingCallback implements DialogBinder {
    public final Activity activity;

    public AlertBindingCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        Activity activity = this.activity;
        // The cast assumes the dialog was inflated with LinearTextsBinding; any other binding
        // throws ClassCastException here.
        LinearTextsBinding linearTextsBinding = (LinearTextsBinding) viewBinding;
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The earlier reference is cleared before it is replaced, so dialogRef only ever points at
        // the newest alert.
        WeakReference<DialogInterface> weakReference = FaceTrackingManager.dialogRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        FaceTrackingManager.dialogRef = new WeakReference<>(dialogInterface);
        linearTextsBinding.alaskaAlertContent.setGravity(Gravity.CENTER);
        linearTextsBinding.alaskaAlertContent.setText(activity.getText(R.string.face_track_timeout_tip));
        linearTextsBinding.alaskaAlertLeft.setText(activity.getString(R.string.get_it));
        TextView leftButton = linearTextsBinding.alaskaAlertLeft;
        Intrinsics.checkNotNullExpressionValue(leftButton, "binding.alaskaAlertLeft");
        // DismissDialogLambda dismisses this dialog first and then calls notifyTrackingReady.
        AppUtils.setOnClickAction(leftButton, new DismissDialogLambda(dialogInterface));
        TextView rightButton = linearTextsBinding.alaskaAlertRight;
        rightButton.setBackgroundResource(R.drawable.alaska_simple_purple_btn);
        rightButton.setText(activity.getString(R.string.restart_btn));
        Intrinsics.checkNotNullExpressionValue(rightButton, "");
        // RestartDialogLambda starts face tracking with StartWorkLambda before it dismisses this
        // dialog.
        AppUtils.setOnClickAction(rightButton, new RestartDialogLambda(dialogInterface));
    }
}
