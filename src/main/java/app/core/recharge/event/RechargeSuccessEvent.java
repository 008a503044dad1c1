package app.core.recharge.event;

/**
 * Posted on the EventBus after the server confirmed a recharge: the order (id and the numeric id
 * PaymentOrder takes first), coins added by it, the resulting total shown in the success dialog,
 * whether the coin card can now be bought, and whether the screen should update quietly.
 */
public class RechargeSuccessEvent {
    public long productId;
    public String orderId;
    public long coins;
    public long totalCoins;
    public boolean cardSupported;
    public boolean silent;
}
