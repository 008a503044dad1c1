/*
 * Callbacks for the lock plan screen, covering the fetched plan list and a purchase result, on top
 * of LoadingMvpView.
 */
package com.brivotec.chat.chatroom.lock;

import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;
import store.usage.ProductUsage;

import java.util.List;

public interface LockPlanView extends LoadingMvpView {
    void onFetchGoodsPlan(List<ProductUsage> plans);
    void onPurchased(boolean success, ProductUsage product, RequestError error);
}
