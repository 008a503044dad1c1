/*
 * Presenter for the prepared-orders list. The fragment calls its dataSource directly, passing
 * callbacks that hold this presenter.
 */
package com.brivotec.payment.ui.prepared;

import com.brivotec.payment.domain.RechargeOption;
import com.simple.mvp.SafePresenter;

import payment.presenter.PaymentPresenter;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public class PreparedOrderPresenter extends SafePresenter<PreparedOrderPresenter.PrepareOrderMvpView> {
    public PaymentPresenter dataSource = new PaymentPresenter();

    /**
     * Results the data callbacks deliver: the first page, more items, or a failure.
     */
    public interface PrepareOrderMvpView extends BattleMvpView {
        void loadDataFailed();

        void onMoreOrdersFetched(List<RechargeOption> list);

        void onOrdersFetched(List<RechargeOption> list);
    }
}
