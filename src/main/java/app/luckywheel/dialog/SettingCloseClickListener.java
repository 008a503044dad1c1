/*
 * Click handler that dismisses the settings dialog; any picked price or member count is dropped
 * without sending an update request.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

public final class SettingCloseClickListener implements View.OnClickListener {
    public final LuckyWheelSettingDialog settingDialog;

    public SettingCloseClickListener(LuckyWheelSettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        this.settingDialog.dismiss();
    }
}
