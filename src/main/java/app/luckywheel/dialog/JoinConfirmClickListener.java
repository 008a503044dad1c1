/*
 * Confirms joining a lucky wheel game: it dismisses the join dialog, saves the reminder choice,
 * shows loading on the wheel dialog and asks its payment presenter for the balance.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class JoinConfirmClickListener implements View.OnClickListener {
    public final LuckyWheelJoinDialog joinDialog;

    public JoinConfirmClickListener(LuckyWheelJoinDialog joinDialog) {
        this.joinDialog = joinDialog;
    }

    @Override
    public final void onClick(View view) {
        this.joinDialog.dismiss();
        // With no listener the click only dismisses; otherwise the listener must be a
        // LuckyWheelJoinListener or the cast throws ClassCastException.
        if (this.joinDialog.listener != null) {
            LuckyWheelDialog luckyWheelDialog = ((LuckyWheelJoinListener) this.joinDialog.listener).dialog;
            // Stores the current tipsEnabled, as toggled by TipsCheckToggleListener, under
            // "is_tips_enable".
            luckyWheelDialog.tipsStore.putBoolean("is_tips_enable", this.joinDialog.tipsEnabled);
            luckyWheelDialog.showLoading();
            luckyWheelDialog.paymentPresenter.fetchBalance();
        }
    }
}
