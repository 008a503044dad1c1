/*
 * Refresh view over GatewayOption rows, extended with four payment outcome callbacks that
 * PaymentsFragment implements.
 */
package com.brivotec.payment.ui.payments;

import com.simple.mvp.views.RefreshMvpView;

import d.a.d0.order.GatewayOption;

public interface PaymentsRefreshMvp extends RefreshMvpView<GatewayOption> {

    void onPaySuccess();

    void onPayCanceled();

    void onPayFailed(String msg);

    void onPayDoneButNotSuccessful();
}
