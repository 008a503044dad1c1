/*
 * Click handler for the reset entry of the host seat's gift counter popup, wired by
 * GiftCounterSettingClickListener. It acts on the popup stored on the HostSeatView.
 */
package chatroom.host.giftcounter;

import android.view.View;

public final class GiftCounterResetListener implements View.OnClickListener {
    public final HostSeatView controller;

    public GiftCounterResetListener(HostSeatView controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        HostSeatView seatView = this.controller;
        // resetting the counter does nothing beyond closing the popup
        seatView.getChatRoomView().getRoomId();
        seatView.counterPopup.dismiss();
    }
}
