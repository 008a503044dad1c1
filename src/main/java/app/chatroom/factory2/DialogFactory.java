/*
 * Factory that maps each chat room dialog request to this app's own dialog class, returning a new
 * instance on every call and ignoring the listener and flag arguments.
 */
package app.chatroom.factory2;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.chatroom.dialog.AlaskaUserDetailDialog;
import com.brivotec.chatroom.dialog.AlaskaUserDetailWithGiftDialog;
import com.brivotec.chatroom.gift.AlaskaChatRoomGiftFragment;
import com.brivotec.chatroom.gift.AlaskaChatRoomUserGiftFragment;
import com.brivotec.chatroom.share.AlaskaShareChatDialogFragment;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.share.ShareChatDialogFragment;

import app.chatroom.factory.DefaultDialogFactory;
import app.chatroom.userdetail.click.DataReadyListener;

public class DialogFactory extends DefaultDialogFactory {
    @Override
    public UserDetailDialog createUserDetailDialog(DataReadyListener dataReadyListener) {
        return new AlaskaUserDetailDialog();
    }

    @Override
    public ShareChatDialogFragment createShareChatDialog() {
        return new AlaskaShareChatDialogFragment();
    }

    @Override
    public GiftsDialogFragment createGiftsDialog(boolean usePanglePage) {
        return new AlaskaChatRoomGiftFragment();
    }

    @Override
    public DialogFragment createUserDetailWithGiftDialog() {
        return new AlaskaUserDetailWithGiftDialog();
    }

    @Override
    public GiftsDialogFragment createTgGiftsDialog(DataReadyListener dataReadyListener) {
        return new AlaskaChatRoomUserGiftFragment();
    }
}
