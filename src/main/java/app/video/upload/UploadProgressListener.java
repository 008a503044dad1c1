/*
 * Forwards upload progress from the uploader to the presenter's view as a percentage; the file
 * path is not used.
 */
package app.video.upload;

import com.video.live.ui.me.video.UploadVideoPresenter;

import app.upload.Uploader;

public final class UploadProgressListener implements Uploader.UploadProgressListener {

    public final UploadVideoPresenter presenter;

    public UploadProgressListener(UploadVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onProgress(String filePath, int uploadPercent) {
        presenter.getView().onUploadProgress(uploadPercent);
    }
}
