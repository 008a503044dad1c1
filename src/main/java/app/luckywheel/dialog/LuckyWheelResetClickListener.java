/*
 * Click handler for reset; like refresh and confirm, it only calls the wheel dialog's joinGame, so
 * all three buttons behave the same.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class LuckyWheelResetClickListener implements View.OnClickListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelResetClickListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.joinGame();
    }
}
