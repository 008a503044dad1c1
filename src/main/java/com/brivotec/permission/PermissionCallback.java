package com.brivotec.permission;

import java.util.List;

/**
 * Receives the outcome of a runtime permission request handled by {@link PermissionHelper}:
 * all granted, or the list of permissions still denied.
 */
public abstract class PermissionCallback {
    public abstract void onGranted();

    public abstract void onDenied(List<String> deniedPermissions);

    /** The request could not be handled. */
    public void onError(String message) {
    }

    /** Some permissions were denied before and an explanation should be shown. */
    public void onRationaleNeeded(List<String> permissions) {
    }
}
