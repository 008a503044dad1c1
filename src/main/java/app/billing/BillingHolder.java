package app.billing;

/**
 * Holds a reference to a purchase manager.
 */
public final class BillingHolder {
    public final AbstractPurchaseManager billingController;

    /**
     * Stores the given manager as is; null is not rejected here.
     */
    public BillingHolder(AbstractPurchaseManager controller) {
        this.billingController = controller;
    }
}
