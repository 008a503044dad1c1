/*
 * Defines the contract an upload screen implements, made up of progress updates and a success
 * callback that carries the upload result, the media item and a secret flag. It also provides a
 * presenter over that contract which holds a temp file in the app cache directory and an Uploader
 * backed by LiveRoomRepository.
 */
package com.video.live.ui.me.media;

import com.brivotec.media.picker.domain.MediaItem;
import com.simple.mvp.SafePresenter;

import app.live.network.LiveRoomRepository;
import app.parser.AppUtils;
import app.upload.UploadResult;
import app.upload.Uploader;
import com.simple.mvp.BattleMvpView;

import java.io.File;

public class UploadPreviewMediaPresenter extends SafePresenter<UploadPreviewMediaPresenter.UploadMediaMvpView> {
    public File tempFile;
    public Uploader uploader;

    public interface UploadMediaMvpView extends BattleMvpView {
        void onUploadProgress(int progress);

        void uploadVideoSuccess(UploadResult uploadResult, MediaItem mediaItem, boolean isSecret);
    }

    /**
     * The temp file is named secret_pic.temp under the cache directory. Building the presenter
     * needs AppUtils.getAppContext() to return a context.
     */
    public UploadPreviewMediaPresenter() {
        this.tempFile = new File(AppUtils.getAppContext().getCacheDir(), "secret_pic.temp");
        this.uploader = new LiveRoomRepository();
    }
}
