/*
 * Opens the rules tips dialog from the wheel dialog's context through AppUtils.showDialog; each
 * click builds a new LuckyWheelTipsDialog, and SettingTipsClickListener does the same.
 */
package app.luckywheel.dialog;

import android.content.Context;
import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

import app.parser.AppUtils;

public final class LuckyWheelTipsClickListener implements View.OnClickListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelTipsClickListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.dialog.getContext();
        AppUtils.showDialog(new LuckyWheelTipsDialog(context));
    }
}
