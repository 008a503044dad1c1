/*
 * Outcomes a dial-in presenter reports to the incoming-call screen: loading state, ring duration,
 * verification success or failure, and insufficient balance.
 */
package com.brivotec.video.chat.ui.dial.activity.dialin;

import com.brivotec.user.PriceDiscount;

import com.simple.mvp.BattleMvpView;

public interface DialInMvpView extends BattleMvpView {

    void dismissLoading();

    long getRingTime();

    void onDialVerified(String key);

    void showLoading();

    void onDialVerifyFailed(String videoNotOpen);

    void onDialVerifyFailed(int errorCode);

    void onInsufficientBalance(PriceDiscount priceDiscount);
}
