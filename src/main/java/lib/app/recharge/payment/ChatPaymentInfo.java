package lib.app.recharge.payment;

import d.a.d0.order.GatewayOption;

/**
 * Payment method of the chat payments list that carries a reward: the extra coin percentage the
 * row shows as "+N%".
 */
public class ChatPaymentInfo extends GatewayOption {
    public int rewardPercentage;
}
