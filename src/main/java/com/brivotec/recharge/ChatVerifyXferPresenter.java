/*
 * Presenter whose PaymentPresenter gives ChatRechargeActivity access to the transfer-authority
 * API; its view receives whether transfer is enabled.
 */
package com.brivotec.recharge;

import com.simple.mvp.SafePresenter;

import payment.presenter.PaymentPresenter;
import com.simple.mvp.BattleMvpView;

public class ChatVerifyXferPresenter extends SafePresenter<ChatVerifyXferPresenter.ChatRechargeMvpView> {

    public PaymentPresenter transferVerifier = new PaymentPresenter();

    public interface ChatRechargeMvpView extends BattleMvpView {
        void onVerifyTransferEnableComplete(Boolean enable);
    }
}
