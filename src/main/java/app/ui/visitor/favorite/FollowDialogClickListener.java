/*
 * Confirms a follow from a dialog button: it asks the favorite layout controller to follow and
 * then dismisses the dialog.
 */
package app.ui.visitor.favorite;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.favorite.FavLayoutController;

import app.parser.AppUtils;

public final class FollowDialogClickListener implements DialogInterface.OnClickListener {
    public final FavLayoutController favLayout;

    public FollowDialogClickListener(FavLayoutController favLayoutController) {
        this.favLayout = favLayoutController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FavLayoutController favLayout = this.favLayout;
        int index = RecentVisitorViewHolder.DEFAULT_INDEX;
        // The pressed button's index is never checked, so every button of the dialog triggers the
        // follow before the dialog is dismissed.
        favLayout.doFollow();
        AppUtils.dismissDialog(dialogInterface);
    }
}
