/*
 * Handles the recharge info response. On success it fills the view's option list, balance and
 * pending count, stores the balance on the presenter and fills in price info. On any failure it
 * reports a load failure.
 */
package app.recharge.presenter;

import com.brivotec.payment.ui.recharge.RechargePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import payment.model.RechargeInfo;

public class RechargeLoadCallback implements Callback<RechargeInfo> {
    public final RechargePresenter presenter;

    public RechargeLoadCallback(RechargePresenter p) {
        this.presenter = p;
    }

    @Override
    public void onComplete(RequestError error, RechargeInfo info) {
        // A non-null result and a null error are both required; either failure goes to
        // onLoadFailed.
        if (info != null && error == null) {
            ((RechargePresenter.RechargeRefreshMvpView) this.presenter.getView()).onRefreshDataSet(info.options);
            this.presenter.getView().onLoadBalance(info.coin);
            this.presenter.getView().onLoadPendingCount(info.pendingCount);
            this.presenter.balance = info.coin;
            this.presenter.fillPriceInfo(info.options);
        } else {
            this.presenter.getView().onLoadFailed();
        }
    }
}
