/*
 * Shows one paged list of game coin purchase records for the type given to newInstance.
 * initWidgets attaches the presenter and calls doRefresh for the first 20 records, and doLoadMore
 * continues after the id of the adapter's last record. Replies arrive as view callbacks: a refresh
 * replaces the rows, a load-more appends, and a failure keeps what is shown and shows a toast.
 * Each row shows the title, time and the game coin value from the record's extras.
 */
package com.brivotec.recharge.recoder.gamecoin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.RefreshFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.StringResources;
import app.parser.AppUtils;
import app.recharge.records.RecordsDividerDecoration;
import app.common.recharge.records.gamecoin.GameCoinLoadMoreCallback;
import app.common.recharge.records.gamecoin.GameCoinRefreshCallback;
import app.ui.holder.ItemViewHolder;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import payment.model.PurchaseRecord;

import java.util.Collections;
import java.util.List;

public class ChatGCRecordDetailFragment extends RefreshFragment implements ChatGCRecordsPresenter.RecordsRefreshMvpView {

    /**
     * Created with the fragment so it exists before initWidgets attaches this view; both fetch
     * methods use its repository.
     */
    public ChatGCRecordsPresenter presenter;
    public int recordType;
    public RecordAdapter adapter;

    public ChatGCRecordDetailFragment() {
        this.presenter = new ChatGCRecordsPresenter();
    }

    /**
     * The "type" argument set here is required, because initWidgets reads it from getArguments()
     * without a null check.
     */
    public static ChatGCRecordDetailFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ChatGCRecordDetailFragment fragment = new ChatGCRecordDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_recharge_detail_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        this.recordType = getArguments().getInt("type");
        this.presenter.attach(getActivity(), this);
        // The spinner shows during the first fetch and is turned off by finishRefresh in whichever
        // view callback answers.
        this.swipeRefreshLayout.setRefreshing(true);

        ViewStub emptyStub = findViewById(ViewIds.vs_empty);
        this.recyclerView.setEmptyView(emptyStub);
        doRefresh();
    }

    @Override
    public void initAdapter() {
        recyclerView.addItemDecoration(new RecordsDividerDecoration(getContext(),
            RecyclerView.VERTICAL));
        adapter = new RecordAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onLoadFailed() {
        finishRefresh();
        // Nothing is cleared, so the pages already loaded stay visible after a failed fetch.
        adapter.notifyDataSetChanged();
        ToastUtils.showToast(AppUtils.getAppContext(),
            getString(StringResources.payment_recharge_plan_load_failed), 0);
    }

    @Override
    public void onLoadMoreDataSet(List<PurchaseRecord> list) {
        adapter.addAll(list);
        finishRefresh();
    }

    @Override
    public void onRefreshDataSet(List<PurchaseRecord> list) {
        // Clear then add turns a refresh into a replacement rather than an append, so 40 old rows
        // become only the first page.
        adapter.clear();
        adapter.addAll(list);
        finishRefresh();
    }

    public static class RecordAdapter extends ItemAdapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(
                this.inflate(LayoutIds.recharge_detail_item, parent));
        }
    }

    public static class RecordViewHolder extends ItemViewHolder<PurchaseRecord> {

        public TextView titleText;
        public TextView timeText;
        public TextView balanceText;

        public RecordViewHolder(View view) {
            super(view);
            this.titleText = this.findView(ViewIds.recharge_title_text);
            this.timeText = this.findView(ViewIds.recharge_time_text);
            this.balanceText = this.findView(ViewIds.recharge_balance_text);
        }

        @Override
        public void attachItem(PurchaseRecord record, int position) {
            super.attachItem(record, position);

            this.titleText.setText(record.title);
            this.timeText.setText(record.time);
            // Game coin balance is kept in the record's extra data.
            this.balanceText.setText(record.extras.getString("game_coin", "0"));
        }
    }

    @Override
    public void doLoadMore() {
        PurchaseRecord last = (PurchaseRecord) adapter.last();
        // With no rows there is no id to continue from, so an empty page goes directly to
        // onLoadMoreDataSet to stop the spinner.
        if (last == null) {
            this.presenter.getView().onLoadMoreDataSet(Collections.emptyList());
        } else {
            // Next page starts after the last shown record, 20 records per page.
            this.presenter.recordsRepository.fetchMessages(258, this.recordType,
                new GameCoinLoadMoreCallback(this.presenter), last.id, 20);
        }
    }

    @Override
    public void doRefresh() {
        // Starting from id 0L rather than a record id asks for the first page of 20; initWidgets
        // calls this for the first load.
        this.presenter.recordsRepository.fetchMessages(258, this.recordType,
            new GameCoinRefreshCallback(this.presenter), 0L, 20);
    }
}
