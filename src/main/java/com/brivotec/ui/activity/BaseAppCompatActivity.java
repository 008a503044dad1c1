/*
 * Base activity that routes runtime permission results and activity results to one-shot listeners.
 * requestPermissions stores a PermissionHost and asks the system with request code 0;
 * onRequestPermissionsResult treats that host as a PermissionRequestCallback, decides grant, retry
 * or denial, and then clears it. onActivityResult forwards to the stored result listener once and
 * clears it.
 */
package com.brivotec.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.parser.AppUtils;
import d.a.l1.permission.PermissionHost;
import d.a.l1.permission.PermissionRequestCallback;
import d.a.l1.permission.PermissionRequester;
import app.event.Analytics;

public abstract class BaseAppCompatActivity extends LocalizeAppCompatActivity {

    /**
     * Must actually be a PermissionRequestCallback: the cast below is outside the try, so any
     * other host type throws ClassCastException.
     */
    public PermissionHost permissionListener;
    public ActivityResultListener resultListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty or null result returns before the listener is cleared, so the pending host
        // stays set.
        if (permissions == null || permissions.length <= 0) {
            return;
        }

        if (permissionListener != null) {
            PermissionRequestCallback callback = (PermissionRequestCallback) permissionListener;
            PermissionRequester requester = callback.requester;
            BaseAppCompatActivity activity = callback.activity;
            // Below API 23 the result is ignored and only the listener is cleared.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    // granted only when every requested permission was granted
                    boolean allGranted = grantResults != null && grantResults.length > 0;
                    if (allGranted) {
                        for (int result : grantResults) {
                            allGranted &= result == PackageManager.PERMISSION_GRANTED;
                        }
                    }
                    if (allGranted) {
                        requester.setGranted(true);
                        requester.finish();
                        Analytics.getInstance().sendEvent(requester.grantedEvent, Bundle.EMPTY);
                    } else if (requester.requestCount <= 1) {
                        requester.requestAgain(activity);
                    } else {
                        requester.setGranted(false);
                        requester.finish();
                        Analytics.getInstance().sendEvent(requester.deniedEvent, Bundle.EMPTY);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Cleared after each non-empty result so a later result never reaches an old host.
        this.permissionListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onActivityResult(requestCode, resultCode, data);
            // The listener fires for one result only and must be set again before the next
            // activity is launched for a result.
            this.resultListener = null;
        }
    }

    @Override
    public void onDestroy() {
        AppUtils.clearHandlerCallbacks(this);
        super.onDestroy();
    }


    /**
     * Every request uses code 0, so only one permission request can be tracked at a time.
     */
    public void requestPermissions(String[] permissions, PermissionHost listener) {
        setPermissionListener(listener);
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    public BaseAppCompatActivity setPermissionListener(PermissionHost permissionListener) {
        this.permissionListener = permissionListener;
        return this;
    }

    public void setResultListener(ActivityResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
