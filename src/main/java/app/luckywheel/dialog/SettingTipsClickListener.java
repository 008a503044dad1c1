/*
 * Opens a new rules tips dialog from the settings dialog's context, exactly as
 * LuckyWheelTipsClickListener does from the wheel dialog; the settings dialog stays open.
 */
package app.luckywheel.dialog;

import android.content.Context;
import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import app.parser.AppUtils;

public final class SettingTipsClickListener implements View.OnClickListener {
    public final LuckyWheelSettingDialog settingDialog;

    public SettingTipsClickListener(LuckyWheelSettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.settingDialog.getContext();
        AppUtils.showDialog(new LuckyWheelTipsDialog(context));
    }

}
