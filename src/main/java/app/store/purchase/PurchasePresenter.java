/*
 * Presenter for a GoodsPurchaseView that owns the purchase repository; PurchaseResultCallback
 * reports results to its view.
 */
package app.store.purchase;

import com.brivotec.store.purchase.GoodsPurchaseView;
import com.simple.mvp.SafePresenter;

import app.store.request.GoodsPurchaseRepository;

public class PurchasePresenter extends SafePresenter<GoodsPurchaseView> {
    public GoodsPurchaseRepository goodsStore = new GoodsPurchaseRepository();
}
