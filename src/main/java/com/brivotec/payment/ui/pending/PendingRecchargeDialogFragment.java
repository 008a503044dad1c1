/*
 * Shows the user's pending purchases in a full-screen sheet that slides up from the bottom. Once
 * the activity exists, it attaches its presenter, queues a loading dialog for 300 ms later, and
 * asks the payment API for pending transactions. The JSON array in the answer is parsed into
 * PurchaseStatus items and handed back through onFetchPendingPurchases. A row that confirms a
 * success posts a PurchaseStatusHolder on EventBus, and this fragment removes that item from the
 * list. EventBus registration and the presenter's attachment both end in onDestroyView.
 */
package com.brivotec.payment.ui.pending;

import d.a.net.parse.JsonArrayParser;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.payment.ui.pending.adapter.RechargeStatusAdapter;
import com.brivotec.ui.fragments.BaseDialogFragment;

import app.parser.AppUtils;
import app.language.LanguageManager;
import d.a.net.ApiProvider;
import core.app.payment.IdRes2;
import core.app.payment.LayoutIds;
import app.res.StringRes2;
import core.app.payment.StyleRes;
import payment.config.PaymentRemoteConfig;
import payment.api.PaymentApi;
import payment.parser.PurchaseStatusListParser;
import payment.order.PurchaseStatusHolder;
import payment.model.PurchaseStatus;
import recharge.pending.PendingPurchasesCallback;
import recharge.pending.PendingRechargePresenter;
import recharge.pending.ShowLoadingRunnable;
import d.a.l1.click.decoration.DrawableDividerDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class PendingRecchargeDialogFragment extends BaseDialogFragment implements PendingRechargeMvpView {

    /**
     * Created on the first showLoading call and reused after that.
     */
    public ProgressDialog progressDialog;
    public PendingRechargePresenter presenter;
    public RecyclerView recyclerView;
    public RechargeStatusAdapter adapter;
    public TextView titleTextView;
    public TextView pendingTipsTextView;

    public PendingRecchargeDialogFragment() {
        // Made in the constructor so it already exists when onActivityCreated attaches it.
        this.presenter = new PendingRechargePresenter();
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.payment_pending_purchase_layout;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        this.titleTextView = (TextView) findViewById(IdRes2.title_textview);
        this.titleTextView.setText(StringRes2.payment_purchase_status);
        findViewById(IdRes2.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PendingRecchargeDialogFragment.this.dismiss();
            }
        });
        this.pendingTipsTextView = (TextView) findViewById(IdRes2.pending_tips_tv);
        this.recyclerView = (RecyclerView) findViewById(IdRes2.pending_purchase_recyclerview);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.addItemDecoration(new DrawableDividerDecoration(getActivity(), 1));
        this.adapter = new RechargeStatusAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // The tips text comes from remote config and is picked for the current UI language.
        this.pendingTipsTextView.setText(PaymentRemoteConfig.getInstance().getPendingText(LanguageManager.getInstance().getUiLanguage()));
        // From here until onDestroyView, PurchaseStatusHolder events reach onEventMainThread and
        // remove rows.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT for both sizes, and the gravity is BOTTOM, so the sheet fills the
            // screen and animates from the bottom.
            attributes.height = -1;
            attributes.width = -1;
            window.setGravity(Gravity.BOTTOM);
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background
            // shows. A dim amount of 0 leaves the screen behind undimmed.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(StyleRes.UI_BottomDialog_Animation);
            window.setDimAmount(0.0f);
        }
        // Attached before the request is sent so that the callback has a view to report to.
        this.presenter.attach(getActivity(), this);
        PendingRechargePresenter presenter = this.presenter;
        // The loading dialog is shown after a 300 ms delay, not at once. The runnable sits in the
        // presenter's handler, which onDestroyView clears.
        presenter.handler.postDelayed(new ShowLoadingRunnable(presenter), 300L);
        ApiProvider apiProvider = presenter.cache;
        PendingPurchasesCallback callback = new PendingPurchasesCallback(presenter);
        ((PaymentApi) apiProvider.getService()).getPendingTransactions()
                .enqueue(new JsonArrayParser<>(callback, new PurchaseStatusListParser()));
    }

    @Override
    public void showLoading() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getContext());
        }
        AppUtils.showDialog(this.progressDialog);
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(this.progressDialog);
    }

    @Override
    public void onFetchPendingPurchases(List<PurchaseStatus> list) {
        // The items are added to whatever the adapter already holds, and then the loading dialog
        // is dismissed.
        this.adapter.addAll(list);
        dimissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PurchaseStatusHolder purchaseStatusHolder) {
        // Removes the item that a row's successful check sent in the holder.
        this.adapter.remove(purchaseStatusHolder.status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pairs with the attach in onActivityCreated: a loading runnable still queued, or an answer
        // that comes after the sheet is closed, no longer reaches this fragment.
        this.presenter.handler.removeCallbacksAndMessages(null);
        this.presenter.detach();
    }
}
