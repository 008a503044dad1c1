/*
 * Handles the popup's stop entry. It logs an "off" switch with the current counter mode's name and
 * zero values, asks the presenter to stop the game for the room id, then dismisses the popup.
 */
package chatroom.host.giftcounter;

import android.view.View;

import app.social.GameMode;
import app.chat.stats.ChatRoomAnalytics;

public final class GiftCounterStopListener implements View.OnClickListener {
    public final HostSeatView controller;

    public GiftCounterStopListener(HostSeatView controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        HostSeatView seatView = this.controller;
        String mode = GameMode.modeName(seatView.getChatRoomView().getGiftCounterMode());
        ChatRoomAnalytics.logSwitchGiftCounter("off", seatView.getChatRoomView().getRoomId(), mode, 0L, 0L);
        seatView.giftCounterManager.stopGame(seatView.getChatRoomView().getRoomId());
        seatView.counterPopup.dismiss();
    }
}
