/*
 * Maps the server's status for one purchase onto a view call in the pending checker list. It
 * copies the returned status fields onto the purchase object held since construction.
 */
package recharge.pending.checker;

import com.brivotec.payment.ui.pending.adapter.PendingCheckerMvpView;

import com.simple.mvp.BattleMvpView;
import d.a.callback.Callback;
import d.a.error.RequestError;
import payment.model.PurchaseStatus;

public class PendingCheckerCallback implements Callback {
    public final PendingCheckerPresenter presenter;
    public final PurchaseStatus purchase;

    public PendingCheckerCallback(PendingCheckerPresenter pendingCheckerPresenter, PurchaseStatus purchaseStatus) {
        this.presenter = pendingCheckerPresenter;
        this.purchase = purchaseStatus;
    }

    @Override
    public void onComplete(RequestError requestError, Object obj) {
        BattleMvpView h;
        PurchaseStatus purchaseStatus = (PurchaseStatus) obj;
        // A missing result or a request error is reported through onStillPending, and the held
        // purchase is left unchanged.
        if (purchaseStatus == null || requestError != null) {
            h = this.presenter.getView();
        } else if (purchaseStatus.isPending()) {
            this.purchase.statusCode = purchaseStatus.statusCode;
            this.presenter.getView().onPurchaseSuccess(this.purchase);
            return;
        } else if (!purchaseStatus.isCompleted()) {
            PurchaseStatus purchaseStatus2 = this.purchase;
            purchaseStatus2.statusCode = purchaseStatus.statusCode;
            purchaseStatus2.status = purchaseStatus.status;
            this.presenter.getView().onOtherState(this.purchase);
            return;
        } else {
            // A completed result falls through to onStillPending, the same as the error case, with
            // nothing copied.
            h = this.presenter.getView();
        }
        ((PendingCheckerMvpView) h).onStillPending(this.purchase);
    }
}
