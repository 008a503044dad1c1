package com.milavia.video.mvp.main.setting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.util2.DeviceInfo;

/**
 * Keeps the main screen clear of the status bar: the status-bar spacer view gets the status bar's
 * height, and while the spacer is hidden (home tab drawn under the bar) the upload bar is pushed
 * down by the same height instead.
 */
public final class StatusBarAdjuster {
    private StatusBarAdjuster() {
    }

    public static void applyStatusBarPadding(Activity activity, View statusBarView, View uploadWrapper) {
        if (activity == null) {
            return;
        }
        int height = DeviceInfo.getStatusBarHeight(activity);
        boolean spacerShown = false;
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            if (params != null && params.height != height) {
                params.height = height;
                statusBarView.setLayoutParams(params);
            }
            spacerShown = statusBarView.getVisibility() == View.VISIBLE;
        }
        if (uploadWrapper != null) {
            uploadWrapper.setPadding(uploadWrapper.getPaddingLeft(), spacerShown ? 0 : height,
                    uploadWrapper.getPaddingRight(), uploadWrapper.getPaddingBottom());
        }
    }
}
