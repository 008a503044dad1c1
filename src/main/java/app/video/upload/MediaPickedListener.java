/*
 * Handles a pick from the media picker on the user-video screen. A non-null item and URI open the
 * upload fragment, while a pick missing either closes the activity.
 */
package app.video.upload;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.video.UserVideoActivity;

import app.media.picker.MediaSelectCallback;
import app.util3.AppUtils;

public final class MediaPickedListener implements MediaSelectCallback {

    public final UserVideoActivity activity;

    public MediaPickedListener(UserVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MediaItem mediaItem, Uri uri) {
        if (mediaItem != null && uri != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            // The fragment is shown only while the activity is not finishing and its fragment
            // manager is not destroyed. Otherwise the pick is dropped, and the activity is not
            // closed either.
            if (!activity.isFinishing() && !manager.isDestroyed()) {
                AppUtils.showUploadFragment(manager, mediaItem, uri);
            }
        } else {
            activity.finish();
        }
        // The log runs on every path, including the one that finishes the activity.
        Log.d("UserVideoActivity", "onPicked: " + mediaItem + "   " + uri);
    }
}
