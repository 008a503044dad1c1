/*
 * Presenter for the quick recharge view. It calls PurchaseManager when created and shuts it down
 * on detach. Its view contract adds payment routing and a notice for a payment that completed
 * without success to the base refresh view.
 */
package com.brivotec.video.chat.ui.recharge;

import android.app.ProgressDialog;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.simple.mvp.SafePresenter;

import app.purchase.PurchaseManager;
import d.a.d0.order.GatewayOption;
import app.recharge.ui.PaymentSuccessHandler;

public class QuickRechargePresenter extends SafePresenter<QuickRechargePresenter.QuickRechargeMvpView> {

    public long lastRequestTime;
    public ProgressDialog progressDialog;
    public PaymentSuccessHandler paymentsPresenter;

    public QuickRechargePresenter() {
        PurchaseManager.INSTANCE.getApiBaseUrl();
        this.paymentsPresenter = new PaymentSuccessHandler();
    }

    @Override
    public void detach() {
        super.detach();
        // PurchaseManager.onDestroy runs after the base detach. QuickRechargeFragment calls detach
        // from onDestroyView.
        PurchaseManager.INSTANCE.onDestroy();
    }

    public interface QuickRechargeMvpView extends RechargePresenter.RechargeRefreshMvpView {
        void onLoadPayments(boolean useGooglePay, GatewayOption gatewayOption, RechargeOption rechargeOption);

        void onPayDoneButNotSuccessful();
    }
}
