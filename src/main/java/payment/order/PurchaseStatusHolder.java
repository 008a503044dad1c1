/*
 * Mutable wrapper so a PurchaseStatus reference can be replaced in place.
 */
package payment.order;

import payment.model.PurchaseStatus;

public class PurchaseStatusHolder {
    public PurchaseStatus status;

    public PurchaseStatusHolder(PurchaseStatus status) {
        this.status = status;
    }
}
