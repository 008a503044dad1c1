package com.syvano.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.milavia.video.R;

/**
 * Dialogs shown when a permission the short-video screens need was denied: they explain why it is
 * needed and lead to the app's page in the system settings.
 */
public final class PermissionDialogs {

    private PermissionDialogs() {
    }

    /** Explains the need; "settings" opens the app's settings page, cancel runs cancelListener. */
    public static void showPermissionDialog(final Activity activity, DialogInterface.OnClickListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_explain)
                .setCancelable(false)
                .setPositiveButton(R.string.go_to_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, cancelListener)
                .show();
    }

    /** Tells the user to grant the permission in the settings and offers to go there. */
    public static void showSettingsDialog(Activity activity) {
        showPermissionDialog(activity, null);
    }

    private static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
