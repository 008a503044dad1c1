/*
 * Handles the server reply to an upload. On success it converts the reply into an UploadResult
 * tagged with the upload type, publishes it to the presenter's view model, tells the view, and
 * deletes the temp file if it holds data. On failure it publishes and shows a network error
 * message instead. Without a view model, only the presenter's view is told.
 */
package app.video.upload;

import androidx.lifecycle.MutableLiveData;

import com.video.live.ui.me.video.UploadVideoPresenter;
import com.video.mini.R;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.ui.media.UploadResult;
import app.upload.UploadParams;

public final class UploadCompleteCallback implements Callback {

    public final UploadVideoPresenter presenter;
    public final UploadParams uploadResult;

    public UploadCompleteCallback(UploadVideoPresenter presenter, UploadParams uploadResult) {
        this.presenter = presenter;
        this.uploadResult = uploadResult;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        app.upload.UploadResult response = (app.upload.UploadResult) data;
        if (error == null && response != null) {
            // The type comes from the params of this upload, "video" or "image", as set by
            // UploadClickListener or ImageUploadTarget.
            UploadResult result = app.util3.AppUtils.toUploadResult(response, uploadResult.type);
            UploadViewModel viewModel = presenter.uploadViewModel;
            if (viewModel != null) {
                // LiveData.setValue is allowed only on the main thread, so off it the value goes
                // through postValue, which delivers it later on the main thread.
                boolean mainThread = viewModel.isMainThread();
                MutableLiveData<UploadResult> videoLiveData = viewModel.videoLiveData;
                if (mainThread) {
                    videoLiveData.setValue(result);
                } else {
                    videoLiveData.postValue(result);
                }
            }
            presenter.getView().uploadVideoSuccess(response);
            // The temp file is deleted only when it exists and is not empty; a zero-length file is
            // kept.
            if (presenter.tempFile.exists() && presenter.tempFile.length() > 0L) {
                presenter.tempFile.delete();
            }
        } else {
            if (presenter.uploadViewModel != null) {
                String message = app.util3.AppUtils.getString(R.string.res_network_err);
                UploadViewModel viewModel = presenter.uploadViewModel;
                boolean mainThread = viewModel.isMainThread();
                MutableLiveData<String> errorLiveData = viewModel.errorLiveData;
                if (mainThread) {
                    errorLiveData.setValue(message);
                } else {
                    errorLiveData.postValue(message);
                }
            }
            // The view always gets the fixed network-error text with code -1, whatever the actual
            // request error was.
            presenter.getView().uploadVideoFailure(-1,
                    AppUtils.getAppContext().getString(R.string.res_network_err));
        }
    }
}
