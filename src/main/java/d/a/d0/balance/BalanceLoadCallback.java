/*
 * Forwards a balance fetch result to the presenter's view with the result cast to AssetBalance;
 * null passes through, while another type throws ClassCastException.
 */
package d.a.d0.balance;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.d0.order.AssetBalance;

public final class BalanceLoadCallback implements Callback {

    public final BalancePresenter presenter;

    public BalanceLoadCallback(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        this.presenter.getView().onLoadBalanceComplete(requestError, (AssetBalance) object);
    }
}
