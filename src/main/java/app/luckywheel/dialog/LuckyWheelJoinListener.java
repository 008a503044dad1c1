/*
 * Carries the wheel dialog into the join dialog, so JoinConfirmClickListener can reach it through
 * the marker interface.
 */
package app.luckywheel.dialog;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class LuckyWheelJoinListener implements LuckyWheelJoinDialog.JoinDialogListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelJoinListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }
}
