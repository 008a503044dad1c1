/*
 * Picker callback that sends a chosen image to the crop screen set up for avatars: a rectangular
 * crop locked to a 1:1 aspect ratio, with a tick icon on the crop button.
 */
package app.profile.avatar;

import android.net.Uri;

import app.media.picker.MediaSelectCallback;
import app.util3.AppUtils;

import com.brivotec.media.picker.domain.MediaItem;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.video.live.ui.me.about.PickAvatarActivity;
import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

import com.theartofdev.edmodo.cropper.CropImage;
public final class CropResultListener implements MediaSelectCallback {
    public final PickAvatarActivity activity;

    public CropResultListener(PickAvatarActivity pickAvatarActivity) {
        this.activity = pickAvatarActivity;
    }

    @Override // app.media.picker.MediaSelectCallback
    public final void onItemSelected(MediaItem mediaItem, Uri uri) {
        PickAvatarActivity pickAvatarActivity = this.activity;
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        Intrinsics.checkNotNullParameter(pickAvatarActivity, "this$0");
        // Both the item and its URI must be present; if either is null, the selection is dropped
        // with no feedback.
        if (!(mediaItem == null || uri == null)) {
            CropImage.ActivityBuilder createUploadRequest = AppUtils.createUploadRequest(uri);
            createUploadRequest.options.cropShape = CropImageView.CropShape.RECTANGLE;
            createUploadRequest.options.fixAspectRatio = true;
            createUploadRequest.setAspectRatio(1, 1);
            createUploadRequest.options.cropMenuCropButtonIcon = R.drawable.tick_icon;
            // Starting the crop from the activity makes the cropped result return to that
            // activity's onActivityResult.
            createUploadRequest.start(pickAvatarActivity);
        }
    }
}
