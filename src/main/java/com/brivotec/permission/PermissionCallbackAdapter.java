package com.brivotec.permission;

import java.util.List;

/**
 * {@link PermissionCallback} with empty defaults, which also hears about permissions denied for
 * good ("don't ask again"), for which only the system settings can help.
 */
public class PermissionCallbackAdapter extends PermissionCallback {
    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
    }

    public void onDeniedPermanently(List<String> deniedPermissions) {
    }

    public void onPermanentlyDenied(List<String> deniedPermissions) {
    }
}
