/*
 * Receives the video picked in the local picker and opens the upload fragment for it, but only
 * when the screen can still take a fragment transaction.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.media.picker.MediaSelectCallback;
import com.core.upload.ui.view.helper.MediaUiUtils;
import com.brivotec.media.picker.domain.MediaItem;

public final class MediaPickedListener implements MediaSelectCallback {
    public final FeedUploadActivity activity;

    public MediaPickedListener(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MediaItem mediaItem, Uri uri) {
        FeedUploadActivity activity = this.activity;
        // A pick with no media item or no Uri is ignored.
        if (mediaItem != null && uri != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // Committing to a destroyed fragment manager throws IllegalStateException, so a pick
            // that arrives after the activity is closing is dropped.
            if (!activity.isFinishing() && !supportFragmentManager.isDestroyed()) {
                MediaUiUtils.showUploadFragment(supportFragmentManager, mediaItem, uri);
            }
        }
    }
}
