/*
 * Strategy GiftManager uses to turn a created gifts fragment into the dialog to show, or null to
 * show nothing.
 */
package app.chatroom.gift2;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.user.domain.User;

public interface GiftDialogLauncher {

    DialogFragment showGiftDialog(GiftsDialogFragment giftsDialogFragment, ChatRoomView view, User luckyBoy);
}
