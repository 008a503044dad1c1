package lib.app.recharge.payment;

import payment.recharge.dialog.RechargeMethodDialog;

/**
 * Modes of the recharge sub-method dialog; CHAT makes it list the methods with the chat payments
 * row layout.
 */
public final class ChatPaymentModes {
    public static final RechargeMethodDialog.ChatModeConfig CHAT = new RechargeMethodDialog.ChatModeConfig() {
    };

    private ChatPaymentModes() {
    }
}
