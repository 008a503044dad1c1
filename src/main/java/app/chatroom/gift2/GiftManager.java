/*
 * Keeps the chat room's shared gift list and the pluggable pieces used to open the gift dialog.
 * gifts is filled by giftListCallback and searched by giftFinder. openGiftDialog creates a
 * fragment through ChatRoomManager's loader, lets giftDialogPresenter prepare it, then shows it.
 * initGiftDialogs wires the hint click handler and the combo view factory into
 * app.gift.ui.GiftManager and ComboManager.
 */
package app.chatroom.gift2;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import follow.FollowManager;
import d.a.gift.ui.callback.GiftListCallback;
import d.a.gift.ui.combo.ComboFlyFactory;
import d.a.gift.ui.combo.ComboManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftManager {
    public static final List<Gift> gifts = new ArrayList<>();
    /**
     * These fields are static and replaceable, so swapping one changes the behavior for every
     * caller of GiftManager.
     */
    public static GiftDialogLauncher giftDialogPresenter = new GiftDialogController();
    public static GiftFinder giftFinder = new DefaultGiftFinder();
    public static GiftListCallback giftListCallback = GiftListUpdater.INSTANCE;

    public static void initGiftDialogs(ComboFlyFactory comboFlyFactory) {
        app.gift.ui.GiftManager instance = app.gift.ui.GiftManager.instance;
        FollowManager.getInstance().getMineRole();
        Objects.requireNonNull(instance);
        instance.clickHandler = GiftHintClickListener.INSTANCE;
        ComboManager.getInstance().factory = comboFlyFactory;
    }

    public static void openGiftDialog(ChatRoomView view, User luckyBoy) {
        GiftsDialogFragment giftsDialogFragment = ChatRoomManager.getInstance().loader.createGiftsDialog(false);
        DialogFragment dialogFragment = giftDialogPresenter.showGiftDialog(giftsDialogFragment, view, luckyBoy);
        // The presenter may return null, and the activity is checked again before its fragment
        // manager is used.
        if (dialogFragment != null && view.getShowDialogActivity() != null) {
            dialogFragment.show(view.getShowDialogActivity().getSupportFragmentManager(), "GiftDialogFragment");
        }
    }

    public static final class DefaultGiftFinder implements GiftFinder {
        DefaultGiftFinder() {
        }

        @Override
        public Gift findGift(Integer giftId) {
            for (Gift gift : GiftManager.gifts) {
                // Linear search; giftId is unboxed here, so a null id throws NullPointerException.
                if (gift.getId() == giftId.intValue()) {
                    return gift;
                }
            }
            return null;
        }
    }
}
