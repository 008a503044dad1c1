/*
 * Reports the purchase outcome for one lock plan item to the presenter's view.
 */
package app.chat.lockplan;

import com.brivotec.store.domain.Goods;

import d.a.callback.Callback;
import d.a.error.RequestError;
import store.usage.ProductUsage;

public final class PurchaseCallback implements Callback {
    public final ProductUsage item;
    public final LockPlanPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        LockPlanPresenter lockPlanPresenter = this.presenter;
        ProductUsage productUsage = this.item;
        Goods goods = (Goods) obj;
        // Success means only that a non-null Goods came back, and the request error and the item
        // are passed along unchanged.
        lockPlanPresenter.getView().onPurchased(goods != null, productUsage, requestError);
    }

    public PurchaseCallback(LockPlanPresenter lockPlanPresenter, ProductUsage productUsage) {
        this.presenter = lockPlanPresenter;
        this.item = productUsage;
    }
}
