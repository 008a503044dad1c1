package app.purchase;

/**
 * Empty interface; PurchaseManager implements it and casts parentRouter back to PurchaseManager
 * when routing.
 */
public interface PurchaseRouter {
}
