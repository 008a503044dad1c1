package app.kit.permission.request.callback;

import android.util.Log;

import d.a.l1.permission.PermissionResultListener;

/**
 * Shared result listener for permission requests whose outcome needs no follow-up (the launcher
 * asks for READ_PHONE_STATE and goes on either way); it only logs the result.
 */
public final class DefaultPermissionCallback implements PermissionResultListener {
    public static final DefaultPermissionCallback INSTANCE = new DefaultPermissionCallback();

    private DefaultPermissionCallback() {
    }

    @Override
    public void onResult(boolean passed) {
        Log.d("DefaultPermissionCallback", "permission granted: " + passed);
    }
}
