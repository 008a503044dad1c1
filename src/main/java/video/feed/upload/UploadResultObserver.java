/*
 * Receives the upload result. Non-null means success and is passed to the activity. Null shows a
 * network error toast.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import androidx.lifecycle.Observer;

import com.core.upload.ui.view.helper.MediaUiUtils;
import app.ui.media.UploadResult;
import com.video.mini.R;

public final class UploadResultObserver implements Observer {
    public final FeedUploadActivity activity;

    public UploadResultObserver(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FeedUploadActivity activity = this.activity;
        UploadResult uploadResult = (UploadResult) value;
        // A null value is the only failure signal this observer reads.
        if (uploadResult != null) {
            activity.onUploadSuccess();
        } else {
            MediaUiUtils.showToast(R.string.res_network_err);
        }
    }
}
