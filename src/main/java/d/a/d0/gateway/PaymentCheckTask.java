/*
 * Performs one status poll. When the presenter still has an order, it requests that transaction
 * through the WalletApi service and parses the body with OrderParser. It then hands the order to
 * PaymentResultCallback, which decides whether to poll again.
 */
package d.a.d0.gateway;

import d.a.net.parse.JsonObjectParser;
import d.a.d0.api.WalletApi;
import app.payment.parser.OrderParser;

public final class PaymentCheckTask implements Runnable {

    public final PaymentPresenter presenter;


    public PaymentCheckTask(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.order != null) {
            WalletApi service = (WalletApi) this.presenter.gateway.createService();
            long orderId = this.presenter.order.orderId;
            PaymentResultCallback callback = new PaymentResultCallback(this.presenter);
            service.getTransaction(orderId)
                    .enqueue(new JsonObjectParser<>(callback, new OrderParser()));
        }
    }
}
