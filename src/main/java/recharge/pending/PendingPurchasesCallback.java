/*
 * Delivers the fetched pending-purchase list to the pending recharge view. It then removes every
 * queued message and runnable from the presenter's main handler, dropping any that have not yet
 * run.
 */
package recharge.pending;

import com.brivotec.payment.ui.pending.PendingRechargeMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class PendingPurchasesCallback implements Callback {
    public final PendingRechargePresenter presenter;

    public PendingPurchasesCallback(PendingRechargePresenter pendingRechargePresenter) {
        this.presenter = pendingRechargePresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        PendingRechargePresenter presenter = this.presenter;
        // The list is forwarded as given, including null; the request error is not checked.
        List list = (List) obj;
        ((PendingRechargeMvpView) presenter.getView()).onFetchPendingPurchases(list);
        presenter.handler.removeCallbacksAndMessages(null);
    }
}
