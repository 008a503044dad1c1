/*
 * Holds the two live streams an upload publishes to: the result of a successful upload and the
 * error text of a failed one. The constructor creates both, so neither is null.
 */
package app.video.upload;

import androidx.lifecycle.MutableLiveData;

import app.ui.media.UploadResult;
import app.viewmodel.ToastViewModel;

public class UploadViewModel extends ToastViewModel {

    public MutableLiveData<UploadResult> videoLiveData;
    public MutableLiveData<String> errorLiveData;

    public UploadViewModel() {
        videoLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }
}
