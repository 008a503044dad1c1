/*
 * Opens the options popup for the member limit, passing the list of choices, the member text view
 * and a SettingLimitSelectListener that writes the picked value back. Each click creates a new
 * select listener.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import java.util.List;

public final class SettingCountPickerListener implements View.OnClickListener {
    public final LuckyWheelSettingDialog settingDialog;
    public final List items;

    public SettingCountPickerListener(LuckyWheelSettingDialog settingDialog, List<Integer> items) {
        this.settingDialog = settingDialog;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        this.settingDialog.showOptionsPopup(this.items, this.settingDialog.memberText, new SettingLimitSelectListener(this.settingDialog));
    }
}
