package com.video.live.ui.me.video;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.video.upload.UploadCompleteCallback;
import app.video.upload.UploadProgressListener;
import app.video.upload.UploadViewModel;
import app.live.network.LiveRoomRepository;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.upload.UploadParams;
import app.upload.UploadResult;
import app.upload.Uploader;
import com.simple.mvp.MvpView;

import com.simple.mvp.SafePresenter;

import java.io.File;

public final class UploadVideoPresenter extends SafePresenter<UploadVideoPresenter.UploadVideoMvpView> {
    public UploadViewModel uploadViewModel;
    /**
     * Fixed name in the app cache directory; every instance points at the same file.
     */
    public File tempFile = new File(AppUtils.getAppContext().getCacheDir(), "secret_pic.temp");
    public Uploader videoUploader = new LiveRoomRepository();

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

    @Override
    public void attach(Context arg1, UploadVideoMvpView arg2) {
        super.attach(arg1, arg2);
        // The view model is set only for a FragmentActivity context; otherwise it stays null.
        if (arg1 instanceof FragmentActivity) {
            this.uploadViewModel = app.util3.AppUtils.getViewModel((FragmentActivity) arg1, UploadViewModel.class);
        }
    }

    public interface UploadVideoMvpView extends MvpView {
        void startUploadVideo();

        /**
         * Raw progress; AlaskaUploadFragment scales it by 0.95 before display.
         */
        void onUploadProgress(int p1);

        void uploadVideoSuccess(UploadResult uploadResult);

        void uploadVideoFailure(int code, String des);
    }
}
