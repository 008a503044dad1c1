package com.video.live.ui.me.video;

import app.upload.UploadResult;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Answer of a report request: tells the presenter's view whether the server recorded the uploaded
 * media. reportType is 1 for an upload report.
 */
public final class UploadReportCallback implements Callback<Boolean> {
    public final UploadVideoPresenter presenter;
    public final int reportType;
    public final UploadResult result;

    public UploadReportCallback(UploadVideoPresenter presenter, int reportType, UploadResult result) {
        this.presenter = presenter;
        this.reportType = reportType;
        this.result = result;
    }

    @Override
    public void onComplete(RequestError error, Boolean success) {
        UploadVideoPresenter.UploadVideoMvpView view = presenter.getAttachedView();
        // The dialog may be gone by the time the server answers.
        if (view == null) {
            return;
        }
        if (error == null && Boolean.TRUE.equals(success)) {
            view.onReportSuccess(reportType);
        } else {
            int code = error == null ? -1 : error.statusCode;
            String reason = error == null ? "" : error.reason;
            view.onReportFailure(reportType, result, code, reason);
        }
    }
}
