/*
 * Wraps a popup item callback: it closes the settings dialog's popup if it is open, then passes
 * the value and position to the wrapped listener.
 */
package app.luckywheel.dialog;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import app.callback.ClickListener;

public final class SettingPopupItemListener implements ClickListener<Integer> {
    public final LuckyWheelSettingDialog settingDialog;
    public final ClickListener<Integer> listener;

    public SettingPopupItemListener(LuckyWheelSettingDialog settingDialog, ClickListener<Integer> listener) {
        this.settingDialog = settingDialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(Integer data, int pos) {
        // The null and isShowing checks let this run safely after the popup is already gone.
        if (this.settingDialog.popupWindow != null && this.settingDialog.popupWindow.isShowing()) {
            this.settingDialog.popupWindow.dismiss();
        }
        // A null listener is allowed; the click then only closes the popup.
        if (this.listener != null) {
            this.listener.onClick(data, pos);
        }
    }
}
