/*
 * A pull-to-refresh list of recharge options. doRefresh loads a page of 20 and replaces the list.
 * doLoadMore uses the last item's skuId as the place to resume and adds the next page of 20. Every
 * result path, including failure, calls finishRefresh, and a failure also shows a no-network
 * toast. The list refreshes on every onResume. While the view exists, EventBus PaymentOrder events
 * with enabled set open a pay-success dialog showing the order's time.
 */
package com.brivotec.payment.ui.prepared;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivotec.iap.domain.SkuItem;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.ui.fragments.RefreshFragment;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import core.app.payment.IdRes2;
import core.app.payment.LayoutIds;
import app.res.StringRes2;
import payment.order.PaymentOrder;
import payment.recharge.dialog.PaySuccessDialog;
import recharge.prepared.PreparedMoreOrdersFetchCallback;
import recharge.prepared.PreparedOrderAdapter;
import recharge.prepared.PreparedOrderBackClickListener;
import recharge.prepared.PreparedOrderItemClickListener;
import recharge.prepared.PreparedOrdersFetchCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class PreparedOrderListFragment extends RefreshFragment implements PreparedOrderPresenter.PrepareOrderMvpView {
    public PreparedOrderAdapter adapter;
    public PreparedOrderPresenter presenter = new PreparedOrderPresenter();
    public TextView titleTextView;

    @Override
    public void doLoadMore() {
        // The last item is cast to RechargeOption and held as a SkuItem, whose skuId marks where
        // the next page starts.
        SkuItem skuItem = (RechargeOption) this.adapter.last();
        if (skuItem != null) {
            PreparedOrderPresenter presenter = this.presenter;
            presenter.dataSource.loadRechargeOptions(skuItem.skuId, 20, new PreparedMoreOrdersFetchCallback(presenter));
        } else {
            // With no last item, nothing is requested and the spinner just stops.
            finishRefresh();
        }
    }

    @Override
    public void doRefresh() {
        PreparedOrderPresenter presenter = this.presenter;
        // The callback holds the presenter. The results replace the list in onOrdersFetched.
        presenter.dataSource.loadRechargeOptions("", 20, new PreparedOrdersFetchCallback(presenter));
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_prepared_order_list;
    }

    @Override
    public void loadDataFailed() {
        finishRefresh();
        // Uses the application context, not the fragment's own.
        ToastUtils.showLong(AppUtils.getAppContext(), StringRes2.no_network);
    }

    @Override
    public void onMoreOrdersFetched(List<RechargeOption> list) {
        this.adapter.addAll(list);
        finishRefresh();
    }

    @Override
    public void onOrdersFetched(List<RechargeOption> list) {
        // Cleared first so that a refresh replaces the rows and does not append to them.
        this.adapter.clear();
        this.adapter.addAll(list);
        finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, on top of any manual pull.
        doRefresh();
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Attached here and detached in onDestroyView.
        this.presenter.attach(getContext(), this);
        this.titleTextView = (TextView) findViewById(IdRes2.title_textview);
        this.titleTextView.setText(StringRes2.prepared_orders_title);
        findViewById(IdRes2.back_button).setOnClickListener(new PreparedOrderBackClickListener(this));
        // Starts the spinner now. finishRefresh in each result handler stops it.
        this.swipeRefreshLayout.setRefreshing(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initAdapter() {
        this.adapter = new PreparedOrderAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // PreparedOrderItemClickListener holds this fragment and handles row clicks.
        this.adapter.listener = new PreparedOrderItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentOrder paymentOrder) {
        // Orders without enabled set show nothing.
        if (paymentOrder.enabled) {
            AppUtils.showDialog(new PaySuccessDialog(getActivity(), paymentOrder.time));
        }
    }

    public static Fragment newInstance() {
        return new PreparedOrderListFragment();
    }
}
