/*
 * Ends the polling path of a purchase. It receives the order status from loadPurchaseStatus, hides
 * the presenter's spinner, and then either reports the payment as done but unsuccessful or runs
 * the presenter's success handling with the original order.
 */
package payment.recharge.dialog;

import androidx.fragment.app.FragmentActivity;

import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import payment.model.PurchaseStatus;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import com.brivotec.iap.domain.SkuItem;

public class PaymentVerifyCallback implements Callback {

    public final PaymentPresenter presenter;
    public final FragmentActivity activity;
    public final GatewayOption option;
    public final GatewayOption paymentType;
    public final PurchaseOrder result;
    public final SkuItem sku;

    public PaymentVerifyCallback(PaymentPresenter presenter,
                                 FragmentActivity activity,
                                 GatewayOption option,
                                 GatewayOption paymentType,
                                 PurchaseOrder result,
                                 SkuItem sku) {
        this.presenter = presenter;
        this.activity = activity;
        this.option = option;
        this.paymentType = paymentType;
        this.result = result;
        this.sku = sku;
    }

    @Override
    public void onComplete(RequestError error, Object model) {
        PurchaseStatus status = (PurchaseStatus) model;
        // Dismissed before the branch, so the spinner shown while polling is hidden on every
        // outcome.
        AppUtils.dismissDialog(presenter.progressDialog);

        // A null status, any error, or a status whose isPending() returns false takes the
        // unsuccessful branch. Only a status whose isPending() returns true reaches
        // handlePaySuccess.
        if (status == null || error != null || !status.isPending()) {
            presenter.getView().onPayDoneButNotSuccessful();
            return;
        }

        // result is the order from the purchase callback, not the polled status, so its price and
        // coin values are the ones reported.
        presenter.handlePaySuccess(activity, option, paymentType, result, sku);
    }
}
