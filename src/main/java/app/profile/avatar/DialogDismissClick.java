/*
 * Shared dialog button listener whose only action is to dismiss its dialog through the app's
 * dismiss helper, for buttons that need nothing more.
 */
package app.profile.avatar;

import app.parser.AppUtils;

import android.content.DialogInterface;


import com.video.live.ui.me.about.PickAvatarActivity;

public final class DialogDismissClick implements DialogInterface.OnClickListener {
    public static final DialogDismissClick INSTANCE = new DialogDismissClick();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        AppUtils.dismissDialog(dialogInterface);
    }
}
