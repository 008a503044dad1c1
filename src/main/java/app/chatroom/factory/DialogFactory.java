/*
 * Contract through which a chat room obtains its user detail, share and gift dialogs as concrete
 * dialog classes chosen by the implementation. In DefaultDialogFactory, createTgGiftsDialog may
 * return null.
 */
package app.chatroom.factory;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.share.ShareChatDialogFragment;

import app.chatroom.userdetail.click.DataReadyListener;

public interface DialogFactory {
    UserDetailDialog createUserDetailDialog(DataReadyListener listener);

    ShareChatDialogFragment createShareChatDialog();

    GiftsDialogFragment createGiftsDialog(boolean normal);

    DialogFragment createUserDetailWithGiftDialog();

    GiftsDialogFragment createTgGiftsDialog(DataReadyListener listener);
}
