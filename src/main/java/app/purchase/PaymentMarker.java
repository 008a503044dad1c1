package app.purchase;

/**
 * Marker interface with no methods; PurchaseManager keeps one in its marker field.
 */
public interface PaymentMarker {
}
