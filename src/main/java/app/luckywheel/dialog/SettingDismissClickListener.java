/*
 * Click handler that dismisses the settings dialog, the same as SettingCloseClickListener; picked
 * values are not submitted.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

public final class SettingDismissClickListener implements View.OnClickListener {
    public final LuckyWheelSettingDialog settingDialog;

    public SettingDismissClickListener(LuckyWheelSettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        this.settingDialog.dismiss();
    }
}
