/*
 * A video upload screen for feeds: it plugs in a feed upload presenter, shows a toast after a
 * successful report, and on failure shows the server message and resets the upload state.
 */
package com.video.live.ui.feed.upload;

import com.video.live.ui.me.video.VideoUploadFragment;
import com.video.mini.R;

import common.app.main.ui.feed.upload.FeedUploadPresenter;
import app.util2.ToastUtils;
import app.parser.AppUtils;

public class UploadFeedFragment extends VideoUploadFragment {

    public UploadFeedFragment() {
        // Replaces the inherited presenter before any lifecycle callback can use it.
        presenter = new FeedUploadPresenter();
    }

    @Override
    public void onReportSuccess(int result) {
        super.onReportSuccess(result);
        ToastUtils.show(AppUtils.getContext(), R.string.s6);
    }

    @Override
    public void uploadVideoFailure(int code, String message) {
        // Unlike onReportSuccess, this override does not call super.
        ToastUtils.show(AppUtils.getContext(), message);
        setUploadState(0, 8, true);
    }
}
