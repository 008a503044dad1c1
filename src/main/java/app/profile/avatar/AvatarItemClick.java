/*
 * Click handler for the avatar grid. Tapping the add placeholder first checks a size limit, then
 * opens the image picker dialog, asking for storage permission first if it is missing. Tapping any
 * other avatar opens a full-screen preview of just that image.
 */
package app.profile.avatar;

import android.content.Intent;
import android.graphics.Rect;

import app.callback.ClickListener;
import d.a.l1.permission.PermissionRequester;
import app.util3.AppUtils;

import com.brivotec.user.UserMedia;
import com.previewlibrary.PreviewActivity;
import com.previewlibrary.enitity.ImageViewInfo;
import com.video.live.ui.me.about.PickAvatarActivity;
import com.video.mini.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.previewlibrary.GPreviewBuilder;
public final class AvatarItemClick implements ClickListener {
    public final PickAvatarActivity activity;

    public AvatarItemClick(PickAvatarActivity pickAvatarActivity) {
        this.activity = pickAvatarActivity;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int i) {
        PickAvatarActivity pickAvatarActivity = this.activity;
        UserMedia userMedia = (UserMedia) obj;
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        Intrinsics.checkNotNullParameter(pickAvatarActivity, "this$0");
        if (Intrinsics.areEqual("symbol_plus", userMedia.id)) {
            // The list also holds the "add" entry; its adapter is the activity's mediaAdapter
            if (pickAvatarActivity.getMBinding().avatarUploadList.getAdapter().getItemCount() >= 31) {
                AppUtils.showToast(R.string.avatar_album_max_count);
            } else {
                PermissionRequester requester = PermissionRequester.forSdcard();
                // If permission is already held, the picker opens at once; otherwise
                // AvatarPermissionCallback opens it only after the request passes.
                if (requester.hasPermissions(pickAvatarActivity)) {
                    pickAvatarActivity.showPickerDialog();
                } else {
                    requester.ignoreSaved = true;
                    requester.requestPermissions(pickAvatarActivity, new AvatarPermissionCallback(pickAvatarActivity));
                }
            }
        } else {
            Intent intent = new Intent();
            // The preview gets a one-item list built from the media URL with an empty Rect, so no
            // source bounds are passed for an entry animation.
            ImageViewInfo imageViewInfo = new ImageViewInfo(userMedia.url, new Rect());
            ArrayList imagePaths = new ArrayList<>();
            imagePaths.add(imageViewInfo);
            intent.putParcelableArrayListExtra("imagePaths", imagePaths);
            intent.putExtra("isSingleFling", true);
            intent.putExtra("indicator_type", GPreviewBuilder.IndicatorType.Dot);
            intent.setClass(pickAvatarActivity, PreviewActivity.class);
            pickAvatarActivity.startActivity(intent);
            // Passing 0 for both animations turns off the activity transition.
            pickAvatarActivity.overridePendingTransition(0, 0);
        }
    }
}
