/*
 * Completion callback for a preview media upload. On an error or a null result it shows a
 * network-error toast. On success it sets progress to 100, passes the result, item and secret flag
 * to the presenter's view, and deletes the presenter's temp file if it is non-empty.
 */
package app.ui.media;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.upload.UploadResult;
import app.util2.ToastUtils;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.media.UploadPreviewMediaPresenter;
import com.video.mini.R;

import java.util.Objects;

public final class UploadCompleteListener implements Callback {

    public final UploadPreviewMediaPresenter presenter;
    public final MediaItem mediaItem;

    public final boolean isSecret;

    public UploadCompleteListener(UploadPreviewMediaPresenter uploadPreviewMediaPresenter, MediaItem mediaItem, boolean isSecret) {
        this.presenter = uploadPreviewMediaPresenter;
        this.mediaItem = mediaItem;
        this.isSecret = isSecret;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object data) {
        UploadPreviewMediaPresenter uploadPreviewMediaPresenter = this.presenter;
        MediaItem mediaItem = this.mediaItem;
        boolean isSecret = this.isSecret;
        // The data is cast to UploadResult, so the uploader must deliver that type or null.
        UploadResult uploadResult = (UploadResult) data;
        Objects.requireNonNull(uploadPreviewMediaPresenter);
        if (requestError != null || uploadResult == null) {
            ToastUtils.showToast(AppUtils.getAppContext(), AppUtils.getAppContext().getString(R.string.res_network_err), 0);
            // On failure the temp file is kept and the view gets no progress or success call.
            return;
        }
        // Forces the bar to 100 because UploadProgressListener tops out at 93.
        uploadPreviewMediaPresenter.getView().onUploadProgress(100);
        uploadPreviewMediaPresenter.getView().uploadVideoSuccess(uploadResult, mediaItem, isSecret);
        if (uploadPreviewMediaPresenter.tempFile.exists() && uploadPreviewMediaPresenter.tempFile.length() > 0) {
            uploadPreviewMediaPresenter.tempFile.delete();
        }
    }
}
