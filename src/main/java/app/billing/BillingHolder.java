package app.billing;

/**
 * Holds a reference to a purchase manager.
 */
public final class BillingHolder {
    public final BillingController billingController;

    /**
     * Stores the given manager as is; null is not rejected here.
     */
    public BillingHolder(BillingController controller) {
        this.billingController = controller;
    }
}
