/*
 * The view contract for the pending-purchases screen: loading state plus delivery of the fetched
 * purchase list.
 */
package com.brivotec.payment.ui.pending;

import com.simple.mvp.views.LoadingMvpView;

import payment.model.PurchaseStatus;

import java.util.List;

public interface PendingRechargeMvpView extends LoadingMvpView {
    void onFetchPendingPurchases(List<PurchaseStatus> list);
}
