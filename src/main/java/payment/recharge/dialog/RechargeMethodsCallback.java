/*
 * Receives the parsed gateway list from the request started in loadRechargeOption and passes it to
 * PaymentPresenter.reportMethods. The error argument is ignored, so a failed request reaches
 * reportMethods with whatever model the parser delivered.
 */
package payment.recharge.dialog;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.d0.order.GatewayOption;

import java.util.List;

public final class RechargeMethodsCallback implements Callback {

    public final PaymentPresenter presenter;

    public RechargeMethodsCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object model) {
        presenter.reportMethods((List<GatewayOption>) model);
    }
}
