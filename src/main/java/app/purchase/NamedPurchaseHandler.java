package app.purchase;

/**
 * Adds a name, which the manager's builder uses as the gateway key when registering.
 */
public interface NamedPurchaseHandler extends PurchaseHandler {
  String getName();
}
