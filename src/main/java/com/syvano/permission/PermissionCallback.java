package com.syvano.permission;

/**
 * One-shot receiver of a runtime permission answer, registered with the product's base activity
 * (BaseAppCompatActivity.requestPermissionsWith) and called with the activity's result.
 */
public abstract class PermissionCallback {
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
