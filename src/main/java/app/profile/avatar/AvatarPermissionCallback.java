/*
 * Permission result listener for the avatar picker: it opens the picker dialog on the activity
 * only when the storage request passed. A refusal does nothing, and tapping the add tile again
 * asks again.
 */
package app.profile.avatar;

import d.a.l1.permission.PermissionResultListener;

import com.video.live.ui.me.about.PickAvatarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarPermissionCallback implements PermissionResultListener {
    public final PickAvatarActivity activity;

    public AvatarPermissionCallback(PickAvatarActivity pickAvatarActivity) {
        this.activity = pickAvatarActivity;
    }

    @Override
    public final void onResult(boolean passed) {
        PickAvatarActivity pickAvatarActivity = this.activity;
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        Intrinsics.checkNotNullParameter(pickAvatarActivity, "this$0");
        if (passed) {
            pickAvatarActivity.showPickerDialog();
        }
    }
}
