/*
 * Prepares a gift dialog fragment for the current chat room and returns it, or returns null when
 * it cannot be shown. showGiftDialog checks the room view and the fragment, then syncs the gift
 * cache of app.gift.ui.GiftManager to this room. prepareDialog then fills in recipients, room
 * info, combo timeout, count options and cached gifts.
 */
package app.chatroom.gift2;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.user.domain.User;

import app.chat.StringResources;
import app.chat.config2.DynamicChatConfig;
import app.gift.ui.GiftManager;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftDialogController implements GiftDialogLauncher {

    @Override
    public DialogFragment showGiftDialog(GiftsDialogFragment giftsDialogFragment, ChatRoomView view, User luckyBoy) {
        if (view == null || view.getShowDialogActivity() == null) {
            return null;
        }
        if (giftsDialogFragment == null) {
            return null;
        }
        GiftManager instance = GiftManager.instance;
        // Cached gifts belong to one channel, so moving to another room empties them before the
        // new room id is stored.
        if (!view.getRoomId().equals(instance.channel)) {
            instance.gifts.clear();
        }
        instance.channel = view.getRoomId();
        instance.loading = false;
        return prepareDialog(giftsDialogFragment, view, luckyBoy == null ? view.getLastLuckyBoy() : luckyBoy);
    }

    public DialogFragment prepareDialog(GiftsDialogFragment giftsDialogFragment, ChatRoomView view, User luckyBoy) {
        List<User> onMicUsers = view.getOnMicUsersExceptMe();
        // With nobody else on mic and no lucky user there is no recipient, so a toast is shown and
        // no dialog is returned.
        if (onMicUsers.isEmpty() && luckyBoy == null) {
            Context ctx = AppUtils.getAppContext();
            ToastUtils.showToast(ctx, ctx.getResources().getString(StringResources.nobody_send_gift), 1);
            return null;
        }
        if (shouldAddLuckyBoy(luckyBoy, onMicUsers)) {
            giftsDialogFragment.selectedUsers.add(luckyBoy);
        }
        giftsDialogFragment.selectableUsers = new ArrayList<>(onMicUsers);
        giftsDialogFragment.room = new RoomInfoProvider(this, view);
        giftsDialogFragment.comboTimeOut = 3000L;
        giftsDialogFragment.giftCounts = DynamicChatConfig.getInstance().getGiftNumList();
        if (!GiftsDialogFragment.isNotReady(giftsDialogFragment)) {
            giftsDialogFragment.gifts = GiftManager.instance.gifts;
        }
        return giftsDialogFragment;
    }

    /**
     * A lucky user who is not on mic is preselected directly. One already on mic is moved to the
     * front of onMicUsers instead: [A, B, C] with C gives [C, A, B] and returns false. This edits
     * the view's list before prepareDialog copies it.
     */
    public boolean shouldAddLuckyBoy(User luckyBoy, List<User> onMicUsers) {
        if (luckyBoy == null) {
            return false;
        }
        if (!onMicUsers.contains(luckyBoy)) {
            return true;
        }
        onMicUsers.remove(luckyBoy);
        onMicUsers.add(0, luckyBoy);
        return false;
    }
}
