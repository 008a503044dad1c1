/*
 * A do-nothing implementation of the upload view callbacks, for callers that need a view but show
 * no UI. Upload start, progress, success and failure calls are ignored. Only a report success of
 * type 2 does anything: it is forwarded to the delete listener. Either listener may be left out,
 * and a default listener is used in its place.
 */
package com.video.live.ui.me.upload;

import com.video.live.ui.me.video.UploadVideoPresenter;

import app.upload.UploadResult;
import app.video.main.ui.me.video.listener.DefaultVideoDeleteListener;
import app.video.main.ui.me.video.listener.DefaultVideoUploadListener;
import app.video.main.ui.me.video.listener.VideoDeleteListener;
import app.video.main.ui.me.video.listener.VideoUploadListener;

public class EmptyUploadVideoMvpView implements UploadVideoPresenter.UploadVideoMvpView {

    /**
     * Both listeners may be null; the getters below supply a default when they are.
     */
    public VideoUploadListener videoUploadListener;
    public VideoDeleteListener videoDeleteListener;

    public EmptyUploadVideoMvpView() {
        this(null, null);
    }

    public EmptyUploadVideoMvpView(VideoDeleteListener videoDeleteListener) {
        this(null, videoDeleteListener);
    }

    public EmptyUploadVideoMvpView(VideoUploadListener videoUploadListener) {
        this(videoUploadListener, null);
    }

    /**
     * The three shorter constructors all delegate here, passing null for whichever listener they
     * omit.
     */
    public EmptyUploadVideoMvpView(VideoUploadListener videoUploadListener, VideoDeleteListener videoDeleteListener) {
        this.videoUploadListener = videoUploadListener;
        this.videoDeleteListener = videoDeleteListener;
    }

    public VideoDeleteListener getVideoDeleteListener() {
        // When no listener was given, each call builds a new default listener, so nothing is
        // cached between calls.
        return this.videoDeleteListener == null ? new DefaultVideoDeleteListener() : this.videoDeleteListener;
    }

    public VideoUploadListener getVideoUploadListener() {
        return this.videoUploadListener == null ? new DefaultVideoUploadListener() : this.videoUploadListener;
    }

    @Override
    public void startUploadVideo() {

    }

    @Override
    public void uploadVideoSuccess(UploadResult response) {

    }

    @Override
    public void uploadVideoFailure(int errorCode, String errorMessage) {

    }

    @Override
    public void onUploadProgress(int progress) {

    }

    /**
     * Unlike VideoUploadFragment, type 1 (upload report) is ignored here, and so is any other
     * value; only type 2 reaches a listener, and it does so without delay.
     */
    public void onReportSuccess(int reportType) {
        switch (reportType) {
            // 2: video delete report
            case 2: {
                getVideoDeleteListener().onVideoDeleteReportSuccess();
                break;
            }
        }
    }

    public void onReportFailure(int reportType, UploadResult response, int errorCode, String errorMessage) {

    }
}
