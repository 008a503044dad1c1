/*
 * Takes the media picker's choice and opens the upload fragment for it on the activity's fragment
 * manager. A pick with no item or no uri is ignored.
 */
package privatevideo.upload;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

import app.util3.AppUtils;
import app.media.picker.MediaSelectCallback;

public final class MediaPickListener implements MediaSelectCallback {
    public final UploadPrivateVideoActivity activity;

    public MediaPickListener(UploadPrivateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MediaItem item, Uri uri) {
        UploadPrivateVideoActivity activity = this.activity;
        if (item != null && uri != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The activity may already be finishing by the time the picker answers. Showing a
            // fragment then would fail, so the pick is dropped.
            if (!activity.isFinishing() && !supportFragmentManager.isDestroyed()) {
                AppUtils.showUploadFragment(supportFragmentManager, item, uri);
            }
        }
    }
}
