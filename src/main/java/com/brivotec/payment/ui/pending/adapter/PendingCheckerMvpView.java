/*
 * Results that a pending-purchase row gets after checking one purchase: success, still pending,
 * some other state, or gift data.
 */
package com.brivotec.payment.ui.pending.adapter;

import payment.model.PurchaseStatus;
import com.simple.mvp.BattleMvpView;

import org.json.JSONObject;

public interface PendingCheckerMvpView extends BattleMvpView {
    void onOtherState(PurchaseStatus purchaseStatus);

    void onPurchaseSuccess(PurchaseStatus purchaseStatus);

    void onQueryGifts(String str, JSONObject jSONObject);

    void onStillPending(PurchaseStatus purchaseStatus);
}
