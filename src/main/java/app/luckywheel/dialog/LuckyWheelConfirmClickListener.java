/*
 * Click handler that asks the wheel dialog to join the game; the refresh and reset listeners make
 * the same joinGame call.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class LuckyWheelConfirmClickListener implements View.OnClickListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelConfirmClickListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.joinGame();
    }
}
