/*
 * Takes a price picked in the popup: it shows the value in the price text and stores it in
 * selectedPrice, which must be above zero before submit sends it.
 */
package app.luckywheel.dialog;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import app.callback.ClickListener;

public final class SettingPriceSelectListener implements ClickListener<Integer> {
    public final LuckyWheelSettingDialog settingDialog;

    public SettingPriceSelectListener(LuckyWheelSettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public final void onClick(Integer data, int pos) {
        this.settingDialog.priceText.setText(String.valueOf(data));
        this.settingDialog.selectedPrice = data;
    }
}
