/*
 * Declares a PurchaseRouter with an empty body, adding nothing of its own.
 */
package app.recharge.alaska;

import app.purchase.PurchaseRouter;

public class RechargeListenerStub implements PurchaseRouter {
}
