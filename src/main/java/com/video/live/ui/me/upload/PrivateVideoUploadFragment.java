/*
 * A variant of the upload dialog that uploads through PrivateUploadVideoPresenter and shows toasts
 * for report success and upload failure.
 */
package com.video.live.ui.me.upload;

import android.view.View;

import com.video.live.ui.me.video.VideoUploadFragment;
import com.video.mini.R;

import app.util2.ToastUtils;
import app.parser.AppUtils;
import app.video.main.ui.me.upload.PrivateUploadVideoPresenter;

public class PrivateVideoUploadFragment extends VideoUploadFragment {

    public PrivateVideoUploadFragment() {
        super();
        // This replaces the presenter that the superclass constructor created, before initWidgets
        // attaches it.
        this.presenter = new PrivateUploadVideoPresenter();
    }

    @Override
    public void onReportSuccess(int reportType) {
        // The base behaviour (progress to 100, then a delayed dismiss and listener dispatch) still
        // runs; the toast is shown on top of it.
        super.onReportSuccess(reportType);
        ToastUtils.showMessage(AppUtils.getContext(), R.string.private_video_upload_success);
    }

    @Override
    public void uploadVideoFailure(int errorCode, String errorMessage) {
        ToastUtils.showMessage(AppUtils.getContext(), errorMessage);
        // This does not call super, so it repeats the base reset of the controls after showing the
        // error text.
        setUploadState(View.VISIBLE, View.GONE, true);
    }
}
