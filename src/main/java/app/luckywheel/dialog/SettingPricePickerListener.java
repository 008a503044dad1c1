/*
 * Opens the options popup for the price, in the same way as the member-count picker: it passes the
 * choices, the price text view and a new SettingPriceSelectListener that records the picked value.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import java.util.List;

public final class SettingPricePickerListener implements View.OnClickListener {
    public final LuckyWheelSettingDialog settingDialog;
    public final List items;

    public SettingPricePickerListener(LuckyWheelSettingDialog settingDialog, List<Integer> items) {
        this.settingDialog = settingDialog;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        this.settingDialog.showOptionsPopup(this.items, this.settingDialog.priceText, new SettingPriceSelectListener(this.settingDialog));
    }

}
