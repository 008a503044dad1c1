/*
 * Adapter for the pending-purchase list. Each row holder owns its own PendingCheckerPresenter and
 * receives that presenter's results through the PendingCheckerMvpView methods. A bound row sets
 * its text and shows the check button or refresh icon according to the purchase state. A click on
 * either starts a spinning icon, queries that purchase by id and logs an analytics event. On
 * success the row resets, posts a PurchaseStatusHolder so the hosting list drops the item, and
 * opens a pay-success dialog. A still-pending result brings the button back and shows a toast.
 */
package com.brivotec.payment.ui.pending.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.event.Analytics;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import core.app.payment.AnimRes;
import core.app.payment.IdRes2;
import core.app.payment.LayoutIds;
import app.res.StringRes2;
import payment.order.PurchaseStatusHolder;
import payment.model.PurchaseStatus;
import payment.recharge.dialog.PaySuccessDialog;
import payment.recharge.dialog.PrizeSuccessDialog;
import recharge.pending.checker.PendingCheckerCallback;
import recharge.pending.checker.PendingCheckerPresenter;
import recharge.pending.checker.PendingRecordsClickListener;
import app.recharge.presenter.RechargeSingleton;

import java.util.Objects;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class RechargeStatusAdapter extends ItemAdapter {

    public static class PendingViewHolder extends ItemViewHolder<PurchaseStatus> implements PendingCheckerMvpView {
        public TextView dateTextView;
        public TextView priceTextView;
        public TextView paymentInfoTextView;
        public TextView purchaseStatusTextView;
        public Button checkButton;
        public ImageView refreshImageView;
        /**
         * Made once per holder and kept when the holder is bound to other items. The purchase it
         * checks is the one captured by the click listener.
         */
        public PendingCheckerPresenter checkerPresenter;

        public PendingViewHolder(View view) {
            super(view);
            this.dateTextView = (TextView) findView(IdRes2.date_tv);
            this.priceTextView = (TextView) findView(IdRes2.price_tv);
            this.paymentInfoTextView = (TextView) findView(IdRes2.payment_info_tv);
            this.purchaseStatusTextView = (TextView) findView(IdRes2.purchase_status_tv);
            this.checkButton = (Button) findView(IdRes2.purchase_check_btn);
            this.refreshImageView = (ImageView) findView(IdRes2.refresh_imageview);
            this.checkerPresenter = new PendingCheckerPresenter();
            // Attached with the application context, with this holder as its view, so the results
            // come back to the methods below.
            this.checkerPresenter.attach(getContext().getApplicationContext(), this);
        }

        @Override
        public void attachItem(final PurchaseStatus purchaseStatus, int i) {
            super.attachItem(purchaseStatus, i);
            this.dateTextView.setText(purchaseStatus.time);
            this.priceTextView.setText(purchaseStatus.price);
            this.paymentInfoTextView.setText(purchaseStatus.payment);
            this.purchaseStatusTextView.setText(purchaseStatus.isCompleted() ? getContext().getString(StringRes2.payment_pending) : "");
            // One listener serves both the button and the icon. It captures the item bound at this
            // moment, and every later attachItem call replaces it with a listener for the newly
            // bound item.
            View.OnClickListener checkListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is swapped for a spinning refresh
                    // icon while the query runs.
                    PendingViewHolder.this.checkButton.setVisibility(View.GONE);
                    PendingViewHolder.this.refreshImageView.setVisibility(View.VISIBLE);
                    PendingViewHolder.this.refreshImageView.clearAnimation();
                    PendingViewHolder.this.refreshImageView.clearAnimation();
                    PendingViewHolder.this.refreshImageView.startAnimation(AnimationUtils.loadAnimation(PendingViewHolder.this.getContext(), AnimRes.ptr_refresh_circle_rotate));
                    PendingCheckerPresenter checkerPresenter = PendingViewHolder.this.checkerPresenter;
                    // Looks up the purchase by its id. The callback carries both the presenter and
                    // this row's item.
                    checkerPresenter.cache.loadPurchaseStatus(purchaseStatus.id, new PendingCheckerCallback(checkerPresenter, purchaseStatus));
                    Analytics analytics = Analytics.getInstance();
                    // Throws if no Analytics instance is available. In that case the query has
                    // already been sent.
                    Objects.requireNonNull(analytics);
                    analytics.logEvent("check_recharge_pending", Bundle.EMPTY);
                }
            };
            this.checkButton.setOnClickListener(checkListener);
            this.refreshImageView.setOnClickListener(checkListener);
            // A completed item shows the check button. A pending item hides the button and clears
            // the status text. Any other state shows the raw status string, and the button and
            // icon keep whatever visibility the holder last had.
            if (purchaseStatus.isCompleted()) {
                this.checkButton.setVisibility(View.VISIBLE);
                // INVISIBLE, which keeps the icon's space so the row layout does not shift.
                this.refreshImageView.setVisibility(View.INVISIBLE);
            } else if (purchaseStatus.isPending()) {
                this.checkButton.setVisibility(View.GONE);
                this.refreshImageView.setVisibility(View.INVISIBLE);
                this.purchaseStatusTextView.setText("");
            } else {
                this.purchaseStatusTextView.setText(purchaseStatus.status);
            }
        }

        @Override
        public void onPurchaseSuccess(PurchaseStatus purchaseStatus) {
            // Puts the row back to its idle look: no status text, no button, and a stopped,
            // invisible icon.
            this.purchaseStatusTextView.setText("");
            this.checkButton.setVisibility(View.GONE);
            this.refreshImageView.clearAnimation();
            this.refreshImageView.setVisibility(View.INVISIBLE);
            // PendingRecchargeDialogFragment subscribes to this event and removes the item from
            // the adapter.
            EventBus.getDefault().post(new PurchaseStatusHolder(purchaseStatus));
            Objects.requireNonNull(RechargeSingleton.getInstance());
            String price = purchaseStatus.price;
            Context context = getContext();
            // The dialog's click listener holds this holder. The dialog shows the purchase's price
            // string.
            PendingRecordsClickListener listener = new PendingRecordsClickListener(this);
            PaySuccessDialog dialog = new PaySuccessDialog(context, price, true);
            dialog.clickListener = listener;
            AppUtils.showDialog(dialog);
        }

        @Override
        public void onOtherState(PurchaseStatus purchaseStatus) {
            // Only the status text changes here.
            this.purchaseStatusTextView.setText(purchaseStatus.status);
        }

        @Override
        public void onStillPending(PurchaseStatus purchaseStatus) {
            // Brings the check button back and stops the spinner so the user can try again. A long
            // toast says the purchase is still pending.
            this.checkButton.setVisibility(View.VISIBLE);
            this.refreshImageView.setVisibility(View.INVISIBLE);
            this.refreshImageView.clearAnimation();
            ToastUtils.showLong(getContext(), StringRes2.payment_still_pending);
        }

        @Override
        public void onQueryGifts(String str, JSONObject jSONObject) {
            // Gift data present: a prize dialog gets the string and the JSON. Null data: the same
            // pay-success dialog as onPurchaseSuccess, with the string as its amount.
            if (jSONObject != null) {
                Context context = getContext();
                AppUtils.showDialog(new PrizeSuccessDialog(context, str, jSONObject));
                return;
            }
            Context context2 = getContext();
            PendingRecordsClickListener listener = new PendingRecordsClickListener(this);
            PaySuccessDialog dialog = new PaySuccessDialog(context2, str, true);
            dialog.clickListener = listener;
            AppUtils.showDialog(dialog);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type argument is not used.
        return new PendingViewHolder(inflate(LayoutIds.payment_pending_item_layout, viewGroup));
    }
}
