/*
 * Runs on the main thread when the overlay's twelve-second timer expires. The new dialog is built
 * for the overlay's prize box on the room's activity. It is stored on the controller so that a
 * later run sees it showing and does not stack a second one.
 */
package app.chatroom.prizebox;

import android.app.Dialog;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.prize_box.LotteryBoxDialog;
import com.brivotec.domain.ChatPrizeBox;

import app.chatroom.overlay.PrizeBoxController;
import app.chatroom.overlay.ToolbarCallback;
import app.parser.AppUtils;

public final class LotteryBoxShowTask implements Runnable {
    public final LotteryBoxOverlay overlay;

    public LotteryBoxShowTask(LotteryBoxOverlay overlay) {
        this.overlay = overlay;
    }

    // Removes the animation views and opens the lottery dialog unless one is already showing.
    @Override
    public final void run() {
        LotteryBoxOverlay overlay = this.overlay;
        overlay.detachViews();
        LotteryBoxOverlay.OverlayCallback listener = overlay.listener;
        if (listener != null) {
            ChatPrizeBox prizeBox = overlay.prizeBox;
            // The listener must be a ToolbarCallback, otherwise this cast throws.
            PrizeBoxController callback = ((ToolbarCallback) listener).toolbar;
            Dialog current = callback.lotteryDialog;
            if (current == null || !current.isShowing()) {
                ChatRoomActivity activity = callback.getChatRoomView().getShowDialogActivity();
                LotteryBoxDialog dialog;
                if (activity != null) {
                    dialog = new LotteryBoxDialog(activity, prizeBox);
                    AppUtils.showDialog(dialog);
                } else {
                    // Without an activity no dialog is created, and the stored dialog is cleared
                    // to null.
                    dialog = null;
                }
                callback.lotteryDialog = dialog;
            }
        }
        // Reset whether or not a dialog opened.
        overlay.showing = false;
    }
}
