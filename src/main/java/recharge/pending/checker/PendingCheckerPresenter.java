/*
 * Presenter for the pending checker view; it holds only a PaymentPresenter in the field cache.
 */
package recharge.pending.checker;

import com.brivotec.payment.ui.pending.adapter.PendingCheckerMvpView;
import com.simple.mvp.SafePresenter;

import payment.presenter.PaymentPresenter;

public class PendingCheckerPresenter extends SafePresenter<PendingCheckerMvpView> {
    public PaymentPresenter cache = new PaymentPresenter();
}
