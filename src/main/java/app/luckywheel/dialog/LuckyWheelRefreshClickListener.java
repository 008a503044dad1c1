/*
 * Click handler for refresh that calls joinGame on the wheel dialog, the same call that the
 * confirm and reset listeners make.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class LuckyWheelRefreshClickListener implements View.OnClickListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelRefreshClickListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.joinGame();
    }
}
