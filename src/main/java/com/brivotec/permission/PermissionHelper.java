package com.brivotec.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the short-video screens: checks, requests, and sorting the answer of a
 * request into granted / denied / denied for good for a {@link PermissionCallback}.
 */
public final class PermissionHelper {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public static boolean hasStoragePermissions(Context context) {
        return INSTANCE.hasAllPermissions(context, STORAGE);
    }

    public static boolean hasStoragePermission(Context context) {
        return hasStoragePermissions(context);
    }

    public boolean hasAllPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPermissions(Context context, String[] permissions) {
        return hasAllPermissions(context, permissions);
    }

    /** Asks for the permissions not granted yet; the answer arrives in onRequestPermissionsResult. */
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /** Sorts the activity's permission result and tells the callback. */
    public void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults,
                                           PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        if (permissions == null || grantResults == null || permissions.length == 0) {
            callback.onError("empty permission result");
            return;
        }
        List<String> denied = new ArrayList<>();
        List<String> deniedForGood = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    deniedForGood.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
            return;
        }
        callback.onDenied(denied);
        if (!deniedForGood.isEmpty() && callback instanceof PermissionCallbackAdapter) {
            ((PermissionCallbackAdapter) callback).onDeniedPermanently(deniedForGood);
            ((PermissionCallbackAdapter) callback).onPermanentlyDenied(deniedForGood);
        }
        if (deniedForGood.size() < denied.size()) {
            callback.onRationaleNeeded(denied);
        }
    }
}
