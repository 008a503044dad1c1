/*
 * Shows one type of purchase record as a pull-to-refresh list that loads more on demand. The type
 * comes from the "type" argument and is passed to the presenter on every refresh and page load.
 * The presenter answers through the view callbacks, which replace or append the adapter's items
 * and then end the refresh indicator. The presenter is attached in initWidgets and detached in
 * onDestroyView.
 */
package com.brivotec.payment.ui.records;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotec.ui.fragments.RefreshFragment;

import app.parser.AppUtils;
import app.core.payment.R;
import payment.model.PurchaseRecord;
import app.recharge.records.RecordsDividerDecoration;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import java.util.List;

public class RechargeRecordsFragment extends RefreshFragment implements RechargeRecordsPresenter.RecordsRefreshMvpView {

    public int recordType;
    public RechargeRecordsPresenter presenter;
    public RecordsAdapter adapter;

    public RechargeRecordsFragment() {
    }

    /**
     * Stores the record type under "type"; initWidgets reads it back, so the fragment needs these
     * arguments before it is shown.
     */
    public static RechargeRecordsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        RechargeRecordsFragment fragment = new RechargeRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_recharge_detail_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);

        recordType = getArguments().getInt("type");

        // createPresenter is the subclass hook; AlaskaRechargeRecordsFragment overrides it, and
        // the presenter must exist before doRefresh below uses it.
        presenter = createPresenter();
        presenter.attach(getActivity(), this);

        // The spinner is turned on by hand because doRefresh starts the first load straight away,
        // before any swipe.
        swipeRefreshLayout.setRefreshing(true);
        ViewStub emptyView = (ViewStub) findViewById(R.id.vs_empty);
        recyclerView.setEmptyView(emptyView);
        doRefresh();
    }

    public RechargeRecordsPresenter createPresenter() {
        return new RechargeRecordsPresenter();
    }

    @Override
    public void doLoadMore() {
        // The last loaded item is the paging cursor; when the list is empty the presenter gets
        // null and answers with an empty page without making a request.
        presenter.loadRecords(recordType, adapter.last());
    }

    @Override
    public void doRefresh() {
        presenter.refreshRecords(recordType);
    }

    @Override
    public void initAdapter() {
        recyclerView.addItemDecoration(new RecordsDividerDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Keeps an adapter supplied earlier through setAdapter, or kept from an earlier view, so
        // its items are reused instead of replaced.
        if (adapter == null) {
            adapter = new RecordsAdapter();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops presenter results that arrive after the view is gone from reaching
        // this fragment's widgets.
        presenter.detach();
    }

    @Override
    public void onLoadFailed() {
        finishRefresh();
        // Redraws the current items unchanged, so a failed load leaves the list as it was.
        adapter.notifyDataSetChanged();
        ToastUtils.showToast(AppUtils.getAppContext(),
                getString(R.string.payment_recharge_plan_load_failed), Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadMoreDataSet(List<PurchaseRecord> records) {
        adapter.addAll(records);
        finishRefresh();
    }

    @Override
    public void onRefreshDataSet(List<PurchaseRecord> records) {
        // A refresh replaces the whole list, while load-more below only appends.
        adapter.clear();
        adapter.addAll(records);
        finishRefresh();
    }

    public static class RecordsAdapter extends ItemAdapter<PurchaseRecord, RecordViewHolder> {

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(inflate(R.layout.recharge_detail_item,
                    parent));
        }
    }

    /**
     * Binds a record's title, time and coin amount to the three text views of one row.
     */
    public static class RecordViewHolder extends ItemViewHolder<PurchaseRecord> {

        public TextView titleText;
        public TextView timeText;
        public TextView balanceText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            titleText = findView(R.id.recharge_title_text);
            timeText = findView(R.id.recharge_time_text);
            balanceText = findView(R.id.recharge_balance_text);
        }

        @Override
        public void attachItem(PurchaseRecord record, int position) {
            super.attachItem(record, position);

            titleText.setText(record.title);
            timeText.setText(record.time);
            // If coin is an int, passing it straight to setText would treat it as a string
            // resource id, so it is turned into text first.
            balanceText.setText(String.valueOf(record.coin));
        }
    }

    /**
     * Returns this so calls can be chained; it only takes effect if called before initAdapter
     * runs.
     */
    public RechargeRecordsFragment setAdapter(RecordsAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
