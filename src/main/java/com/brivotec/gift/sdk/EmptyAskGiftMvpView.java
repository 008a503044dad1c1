/*
 * Implements the gift view callbacks with no list UI, so only send results and the loading
 * indicator do anything. A success logs an analytics event with the first receiver, gift, page
 * name and order id. A failure shows a long toast. Loading calls go to an optional LoadingMvpView.
 */
package com.brivotec.gift.sdk;

import android.os.Bundle;

import app.analytics.events.CallEvents;
import app.parser.ContextUtils;
import app.gift.send.GiftSendParams;
import d.a.error.RequestError;
import app.chat2.StringIds;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import java.util.List;

public class EmptyAskGiftMvpView implements GiftPresenter.GiftView {
    public final String pageName;
    /**
     * Null when the one-argument constructor is used, in which case the show and dismiss methods
     * do nothing.
     */
    public LoadingMvpView loadingView;

    @Override
    public void onReceivedGiftList(List<Gift> allGifts) {

    }

    @Override
    public void onReceivedGiftListError(RequestError error) {

    }

    @Override
    public void onSendGiftSuccessful(GiftSendParams params, int orderId) {
        // Stays empty when there are no receivers, so the event is still logged with an empty
        // friend id.
        String friendId = "";
        List<User> receivers = params.receivers;
        if (receivers != null && receivers.size() > 0) {
            friendId = params.receivers.get(0).id;
        }
        int giftId = params.gift.getId();
        String pageName = this.pageName;
        Bundle bundle = CommonUtils.newBundleWithInt("friend_id", friendId, "gift_id", giftId);
        bundle.putString("page", pageName);
        // orderId is the GiftSendRequest status that GiftPresenter passes on success, widened to a
        // long here.
        bundle.putLong("order_id", orderId);
        CallEvents.logEvent("agree_send_gift_success", bundle);
    }

    @Override
    public void onSendGiftFailed(GiftSendParams params, RequestError error) {
        ToastUtils.showLong(ContextUtils.getAppContext(), StringIds.send_gift_failure);
    }

    @Override
    public void onChangeSendGiftButtonEnable(boolean status) {

    }

    @Override
    public void showGiftLoadingDialog() {
        if (this.loadingView != null) {
            this.loadingView.showLoading();
        }
    }

    @Override
    public void dismissGiftLoadingDialog() {
        if (this.loadingView != null) {
            this.loadingView.dimissLoading();
        }
    }

    public EmptyAskGiftMvpView(String pageName) {
        this.pageName = pageName;
    }

    public EmptyAskGiftMvpView(LoadingMvpView loadingView, String pageName) {
        this.pageName = pageName;
        this.loadingView = loadingView;
    }
}
