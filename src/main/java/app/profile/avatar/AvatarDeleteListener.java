/*
 * Positive-button handler of the avatar delete dialog. It closes the dialog, then asks the
 * activity's media view model to delete the chosen avatar. Entries that are not real uploads get
 * an error toast instead of a delete request.
 */
package app.profile.avatar;

import android.content.DialogInterface;

import app.live.ui.me.UserMediaViewModel;
import app.util3.AppUtils;

import com.brivotec.user.UserMedia;
import com.video.live.ui.me.about.PickAvatarActivity;
import com.video.mini.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarDeleteListener implements DialogInterface.OnClickListener {
    public final PickAvatarActivity activity;
    public final UserMedia userAvatar;

    public AvatarDeleteListener(PickAvatarActivity pickAvatarActivity, UserMedia userMedia) {
        this.activity = pickAvatarActivity;
        this.userAvatar = userMedia;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PickAvatarActivity pickAvatarActivity = this.activity;
        UserMedia userMedia = this.userAvatar;
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        Intrinsics.checkNotNullParameter(pickAvatarActivity, "this$0");
        Intrinsics.checkNotNullParameter(userMedia, "$userAvatar");
        // The dialog is closed first, so it goes away whether the delete is refused or requested.
        app.parser.AppUtils.dismissDialog(dialogInterface);
        UserMediaViewModel userViewModel = pickAvatarActivity.getUserViewModel();
        Objects.requireNonNull(userViewModel);
        Intrinsics.checkNotNullParameter(userMedia, "media");
        // Id "0" and the "symbol_plus" add placeholder are refused. areEqual treats a null id as
        // unequal to both, so a media with a null id still reaches deleteUserMedia.
        if (Intrinsics.areEqual("0", userMedia.id) || Intrinsics.areEqual("symbol_plus", userMedia.id)) {
            AppUtils.showToast(R.string.error);
        } else {
            // Passes the view model's userId (posted on success) and errorMessage (on failure).
            userViewModel.deleteUserMedia(userMedia, userViewModel.getUserId(), userViewModel.getErrorMessage());
        }
    }
}
