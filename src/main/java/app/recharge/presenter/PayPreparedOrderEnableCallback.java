/*
 * Turns the boolean result of the prepared-order payment check into a call on the presenter's
 * recharge view. A null result counts as false.
 */
package app.recharge.presenter;

import com.brivotec.payment.ui.recharge.RechargePresenter;

import app.user.repository.BooleanCallback;
import d.a.error.RequestError;

public final class PayPreparedOrderEnableCallback implements BooleanCallback {
    public final RechargePresenter presenter;

    public PayPreparedOrderEnableCallback(RechargePresenter rechargePresenter) {
        this.presenter = rechargePresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        RechargePresenter rechargePresenter = this.presenter;
        // The cast requires the result to be a Boolean or null; the request error argument is not
        // read.
        Boolean bool = (Boolean) obj;
        ((RechargePresenter.RechargeRefreshMvpView) rechargePresenter.getView()).onVerifyPayPreparedOrderEnableComplete(bool != null && bool.booleanValue());
    }
}
