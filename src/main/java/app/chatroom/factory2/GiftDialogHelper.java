/*
 * Prepares a gift dialog fragment for a chat room. It refuses when there is no possible recipient;
 * otherwise it fills the fragment with selectable users, the room provider, combo timeout, gift
 * counts and, when ready, the loaded gift list, and returns the same fragment for the caller to
 * show.
 */
package app.chatroom.factory2;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.user.domain.User;

import app.chat.config2.DynamicChatConfig;
import app.chatroom.entry.StringResources;
import app.chatroom.gift2.GiftDialogController;
import app.chatroom.gift2.RoomInfoProvider;
import app.gift.ui.GiftManager;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftDialogHelper extends GiftDialogController {
    @Override
    public DialogFragment prepareDialog(GiftsDialogFragment giftsDialogFragment, ChatRoomView chatRoomView, User user) {
        List<User> onMicUsersExceptMe = chatRoomView.getOnMicUsersExceptMe();
        // With nobody else on a mic and no target user, a toast is shown and null is returned, so
        // callers must handle null.
        if (onMicUsersExceptMe.isEmpty() && user == null) {
            Context appContext = AppUtils.getAppContext();
            ToastUtils.showToast(appContext, appContext.getResources().getString(StringResources.nobody_send_gift), 1);
            return null;
        }
        // shouldAddLuckyBoy comes from the base controller; when it returns true the given user is
        // preselected.
        if (shouldAddLuckyBoy(user, onMicUsersExceptMe)) {
            giftsDialogFragment.selectedUsers.add(user);
        }
        // A new list is made, so later changes to the fragment's list do not touch the one
        // returned by the view.
        giftsDialogFragment.selectableUsers = new ArrayList<>(onMicUsersExceptMe);
        giftsDialogFragment.room = new RoomInfoProvider(this, chatRoomView);
        giftsDialogFragment.comboTimeOut = 3000L;
        giftsDialogFragment.giftCounts = DynamicChatConfig.getInstance().getGiftNumList();
        // Gifts are assigned only when isNotReady returns false; otherwise the field keeps its
        // current value.
        if (!GiftsDialogFragment.isNotReady(giftsDialogFragment)) {
            giftsDialogFragment.gifts = GiftManager.instance.gifts;
        }
        return giftsDialogFragment;
    }
}
