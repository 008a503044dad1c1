/*
 * Passes uploader progress to the preview view scaled by 0.93 and truncated, so 100 shows as 93
 * and 50 as 46; the completion listener then sets 100.
 */
package app.ui.media;

import app.upload.Uploader;

import com.video.live.ui.me.media.UploadPreviewMediaPresenter;

public final class UploadProgressListener implements Uploader.UploadProgressListener {

    public final UploadPreviewMediaPresenter presenter;

    public UploadProgressListener(UploadPreviewMediaPresenter uploadPreviewMediaPresenter) {
        this.presenter = uploadPreviewMediaPresenter;
    }

    @Override // app.upload.Uploader.UploadProgressListener
    public final void onProgress(String filePath, int progress) {
        this.presenter.getView().onUploadProgress((int) (((float) progress) * 0.93f));
    }
}
