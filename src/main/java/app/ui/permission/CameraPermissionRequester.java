/*
 * Requests runtime permissions behind a custom explanation dialog and reports the outcome to a
 * PermissionResultListener. Static helpers check or request one of two fixed permission sets by
 * building a requester over that set and calling the inherited requestPermissions. The dialog's
 * icon depends on whether CAMERA is in the set, and its cancel button reports false. After the
 * user is sent to app settings, the activity result re-checks the set and reports true.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.links.DrawableIds;
import app.links.PermissionViewIds;
import app.links.StringRes2;
import app.parser.AppUtils;
import d.a.l1.permission.PermissionRequester;
import d.a.l1.permission.PermissionResultListener;
import d.a.l1.permission2.PermissionDialog;

public class CameraPermissionRequester extends PermissionRequester implements BaseAppCompatActivity.ActivityResultListener {
    /**
     * STORAGE_PERMISSIONS below is this same list without CAMERA, so it has five entries; that
     * difference is what gives the two requests different dialog icons.
     */
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};


    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public CameraPermissionRequester(@NonNull String[] permissions) {
        super(permissions);
    }

    @Override
    public PermissionDialog createDialog(Context context, String message, View.OnClickListener onOkClickListener) {
        String[] requiredPermissions;
        CameraPermissionDialog dialog = new CameraPermissionDialog(context);
        dialog.message = message;
        // Back presses and outside touches cannot dismiss the dialog, so the user has to answer
        // through its buttons.
        dialog.setCancelable(false);
        dialog.onOkClickListener = onOkClickListener;
        // Linear scan that stops at the first CAMERA entry. A CAMERA_PERMISSIONS requester gets
        // the camera image, while a STORAGE_PERMISSIONS requester or a null array gets the generic
        // icon.
        boolean needCameraPermission = false;
        requiredPermissions = this.permissions;
        if (requiredPermissions != null) {
            int length = requiredPermissions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if ("android.permission.CAMERA".equals(requiredPermissions[i])) {
                    needCameraPermission = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        dialog.iconRes = needCameraPermission ? DrawableIds.alaska_sheet_img_camera_permission : DrawableIds.ic_permission_img;

        ((TextView) dialog.findViewById(PermissionViewIds.tv_ui_permission_tips)).setText(message);
        dialog.onCancelClickListener = new PermissionCancelClickListener(this);
        return dialog;
    }


    @Override
    public void openAppSettings(Activity activity) {
        super.openAppSettings(activity);
        // Only BaseAppCompatActivity hosts are told to send this requester their onActivityResult,
        // so only they can report back after the settings screen.
        if (activity instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) activity).setResultListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Reports true only for request code 8216, and only when every requested permission
            // now holds and a listener is set. Every other case reports nothing, not even false.
            // Any exception is printed and swallowed.
            if (requestCode != 8216 || !hasPermissions(AppUtils.getAppContext()) || this.listener == null) {
                return;
            }
            this.listener.onResult(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasCameraPermissions(Context context) {
        // Starts true and ANDs every check without stopping early, so the result is true only when
        // all six are granted.
        boolean hasPermissions = true;
        for (String permission : CAMERA_PERMISSIONS) {
            hasPermissions &= AppUtils.hasPermission(context, permission);
        }
        return hasPermissions;
    }

    public static boolean hasStoragePermissions(Context context) {
        // Same check over the five storage entries; CAMERA is not checked here.
        boolean hasPermissions = true;
        for (String permission : STORAGE_PERMISSIONS) {
            hasPermissions &= AppUtils.hasPermission(context, permission);
        }
        return hasPermissions;
    }


    public static void requestCameraPermission(Context context, PermissionResultListener resultListener) {
        // A null listener skips the request entirely. Both request helpers show the same
        // camera_permission_tips message.
        if (resultListener == null) {
            return;
        }

        PermissionRequester requester = new CameraPermissionRequester(CAMERA_PERMISSIONS);
        requester.message = AppUtils.getAppContext().getString(StringRes2.camera_permission_tips);
        requester.ignoreSaved = true;
        requester.requestPermissions(context, resultListener);
    }

    public static void requestStoragePermission(Context context, PermissionResultListener resultListener) {
        if (resultListener == null) {
            return;
        }

        PermissionRequester requester = new CameraPermissionRequester(STORAGE_PERMISSIONS);
        requester.message = AppUtils.getAppContext().getString(StringRes2.camera_permission_tips);
        requester.ignoreSaved = true;
        requester.requestPermissions(context, resultListener);
    }
}
