/*
 * Lets the VIP page receive loaded plans, a fetch failure with its codes and a completed
 * subscription, on top of the inherited loading calls.
 */
package com.video.live.ui.vip;

import com.simple.mvp.views.LoadingMvpView;

import app.model2.ChatRecord;

import java.util.List;

public interface VipSubscriptionsMvpView extends LoadingMvpView {

    void onFetchSubscriptionPlans(List<ChatRecord> data);

    void onFetchSubscriptionPlansFailure(int code, String subCode);

    void onSubscribeSuccess(ChatRecord item);
}
