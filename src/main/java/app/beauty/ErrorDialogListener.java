/*
 * Upload error callback that replaces any dialog FaceTrackingManager is showing with an
 * UploadFailedDialog carrying the error message. When getCurrentActivity returns null (no
 * activity, collected, or finishing), nothing is shown.
 */
package app.beauty;

import d.a.l1.dialog.BaseDialog3;

import android.app.Activity;

import app.model2.FlagHolder;

public final class ErrorDialogListener extends FaceUnityHolder.ResultCallback2 {
    @Override
    public void onError(String message) {
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        Activity currentActivity = faceTrackingManager.getCurrentActivity();
        if (currentActivity != null) {
            // dismissDialog closes the dialog held in dialogRef. The old loadingDialog is then
            // closed too, so only the new failure dialog stays visible.
            faceTrackingManager.dismissDialog();
            BaseDialog3 baseDialog = FaceTrackingManager.loadingDialog;
            if (baseDialog != null) {
                baseDialog.dismiss();
            }
            UploadFailedDialog uploadFailedDialog = new UploadFailedDialog(currentActivity, message, ResetLambda.instance);
            // Stored as loadingDialog so that dismissLoadingDialog and release can close it later.
            FaceTrackingManager.loadingDialog = uploadFailedDialog;
            boolean cancelable = false;
            FlagHolder flagHolder = FaceTrackingManager.startConfig;
            // The dialog is cancelable only when startConfig is set and its enabled flag is false.
            // A null startConfig or enabled true leaves it non-cancelable.
            if (flagHolder != null && !flagHolder.enabled) {
                cancelable = true;
            }
            uploadFailedDialog.setCancelable(cancelable);
            BaseDialog3 loadingDialog = FaceTrackingManager.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }
}
