package com.video.live.ui.me.video;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.video.upload.UploadCompleteCallback;
import app.video.upload.UploadProgressListener;
import app.video.upload.UploadViewModel;
import app.live.network.LiveRoomRepository;
import app.live.network.UserActionRepository;
import app.base.domain.media.PendingVideo;
import app.user.UserSession;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.upload.UploadParams;
import app.upload.UploadResult;
import app.upload.Uploader;
import com.simple.mvp.MvpView;

import com.simple.mvp.SafePresenter;

import java.io.File;

public class UploadVideoPresenter extends SafePresenter<UploadVideoPresenter.UploadVideoMvpView> {
    public UploadViewModel uploadViewModel;
    /**
     * Fixed name in the app cache directory; every instance points at the same file.
     */
    public File tempFile = new File(AppUtils.getAppContext().getCacheDir(), "secret_pic.temp");
    public Uploader videoUploader = new LiveRoomRepository();
    /**
     * The video of the last VideoUploadFragment closed with a picked video, for a later retry.
     */
    public PendingVideo pendingVideo;

    /**
     * Analytics fire only for type "video", in any case. The view is switched into the uploading
     * state before the upload begins. A view must already be attached, since getView() is called
     * without a check.
     */
    public void uploadVideo(UploadParams uploadParams) {
        if ("video".equalsIgnoreCase(uploadParams.type)) {
            RoomEvents.trackEventWithExtras("upload_profile_video", null);
        }

        getView().startUploadVideo();
        this.videoUploader.upload(uploadParams, new UploadCompleteCallback(this, uploadParams), new UploadProgressListener(this));
    }

    /**
     * Records an uploaded video with the server (report type 1) once its file is stored, then
     * tells the view. This one binds it to the current user's profile media; the feed and private
     * video presenters post it to the feed and the private album instead.
     */
    public void reportUpload(UploadResult result) {
        new UserActionRepository().uploadMedia(UserSession.INSTANCE.getUserId(), result.url, "video")
                .enqueue(new JsonObjectParser<>(new UploadReportCallback(this, 1, result), StatusParser.INSTANCE));
    }

    @Override
    public void attach(Context context, UploadVideoMvpView view) {
        super.attach(context, view);
        // The view model is set only for a FragmentActivity context; otherwise it stays null.
        if (context instanceof FragmentActivity) {
            this.uploadViewModel = app.util3.AppUtils.getViewModel((FragmentActivity) context, UploadViewModel.class);
        }
    }

    public interface UploadVideoMvpView extends MvpView {
        void startUploadVideo();

        /**
         * Raw progress; AlaskaUploadFragment scales it by 0.95 before display.
         */
        void onUploadProgress(int progress);

        void uploadVideoSuccess(UploadResult uploadResult);

        void uploadVideoFailure(int code, String des);

        /**
         * The server recorded the uploaded media (1) or its removal (2); views without a report
         * step ignore it.
         */
        default void onReportSuccess(int reportType) {
        }

        default void onReportFailure(int reportType, UploadResult response, int errorCode, String errorMessage) {
        }
    }
}
