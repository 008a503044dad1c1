/*
 * Opens the gift counter settings popup at the host seat's counter button. When the room object
 * reports live, a short toast is shown instead. Each click inflates a fresh layout and wires its
 * reset and stop entries to listeners sharing the same HostSeatView. The new popup is stored on
 * counterPopup, where those listeners and HostSeatView dismiss it.
 */
package chatroom.host.giftcounter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brivotec.ui.widgets.RelativePopupWindow;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;

public final class GiftCounterSettingClickListener implements View.OnClickListener {
    public final HostSeatView controller;

    public GiftCounterSettingClickListener(HostSeatView controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        HostSeatView seatView = this.controller;
        if (seatView.getChatRoomView().getChatRoomObj().live) {
            Toast.makeText(seatView.getChatRoomView().getContext(), StringResources.not_work_in_pking, Toast.LENGTH_SHORT).show();
        } else {
            View settingView = View.inflate(seatView.giftCounterButton.getContext(), LayoutIds.layout_gift_counter_setting, null);
            settingView.findViewById(ViewIds.tv_gift_count_reset).setOnClickListener(new GiftCounterResetListener(seatView));
            settingView.findViewById(ViewIds.tv_gift_count_stop).setOnClickListener(new GiftCounterStopListener(seatView));
            // Replaces the earlier popup reference each time; the previous popup is not dismissed
            // here.
            seatView.counterPopup = new RelativePopupWindow(settingView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            seatView.counterPopup.setBackgroundDrawable(new ColorDrawable(0));
            seatView.counterPopup.setOutsideTouchable(true);
            seatView.counterPopup.setFocusable(true);
            seatView.counterPopup.showOnAnchor(seatView.giftCounterButton, 2, 4, true);
        }
    }
}
