/*
 * Takes a member limit picked in the popup: it shows the value in the member text and stores it in
 * selectedMemberCount, which SettingSubmitClickListener requires to be above zero. The position is
 * ignored.
 */
package app.luckywheel.dialog;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import app.callback.ClickListener;

public final class SettingLimitSelectListener implements ClickListener<Integer> {
    public final LuckyWheelSettingDialog settingDialog;

    public SettingLimitSelectListener(LuckyWheelSettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public final void onClick(Integer data, int pos) {
        this.settingDialog.memberText.setText(String.valueOf(data));
        this.settingDialog.selectedMemberCount = data;
    }
}
