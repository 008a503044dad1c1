/*
 * Starts a balance fetch through its own PaymentApiClient; the result returns through
 * BalanceLoadCallback to the view's onLoadBalanceComplete.
 */
package d.a.d0.balance;

import app.payment.api.PaymentApiClient;
import com.brivotec.iap.balance.BalanceMvpView;
import com.simple.mvp.SafePresenter;

public class BalancePresenter extends SafePresenter<BalanceMvpView> {

    public PaymentApiClient model;

    public BalancePresenter() {
        model = new PaymentApiClient();
    }

    public void loadBalance() {
        model.fetchBalance(new BalanceLoadCallback(this));
    }
}
