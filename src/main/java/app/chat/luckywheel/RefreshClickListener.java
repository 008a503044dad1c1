/*
 * Click handler that shows the wheel dialog and then asks the status presenter to spin for the
 * room the chat view currently shows.
 */
package app.chat.luckywheel;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;

public final class RefreshClickListener implements View.OnClickListener {
    public final LuckyWheelHelper helper;

    @Override
    public final void onClick(View view) {
        LuckyWheelHelper luckyWheelHelper = this.helper;
        luckyWheelHelper.showWheelDialog();
        luckyWheelHelper.wheelStatusPresenter.requestSpin(luckyWheelHelper.getChatRoomView().getRoomId());
    }

    public RefreshClickListener(LuckyWheelHelper luckyWheelHelper) {
        this.helper = luckyWheelHelper;
    }
}
