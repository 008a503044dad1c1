/*
 * Dialog button handler for the follow prompt. It toggles the peer's favourite state with source
 * "pm" through the fragment's favActionPresenter and records following=true in the peer's extras.
 * It then dismisses the dialog and clears blockTipShown.
 */
package app.chat.message4;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.parser.AppUtils;

public final class FollowDialogListener implements DialogInterface.OnClickListener {
    public final AlaskaConversationFragment fragment;

    public FollowDialogListener( AlaskaConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.favActionPresenter.toggleFav(fragment.chatContact.peer, "pm");
        fragment.chatContact.peer.extras.putBoolean("following", true);
        AppUtils.dismissDialog(dialog);
        fragment.blockTipShown = false;
    }
}
