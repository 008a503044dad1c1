/*
 * Click handler that dismisses the lucky wheel dialog itself, with no confirmation step and no
 * request sent before closing.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class LuckyWheelDismissClickListener implements View.OnClickListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelDismissClickListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
