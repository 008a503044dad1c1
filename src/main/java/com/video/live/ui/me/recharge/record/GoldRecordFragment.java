/*
 * A paged list of gold transactions. initWidgets attaches the presenter, shows the spinner and
 * calls doRefresh, which requests the first 20 records. doLoadMore requests the next 20, using the
 * last shown record's id as readTag. Both parse responses with PurchaseRecordParser into callbacks
 * bound to the presenter. onRefreshDataSet replaces the adapter contents, onLoadMoreDataSet
 * appends to them, and both end the refreshing state.
 */
package com.video.live.ui.me.recharge.record;

import android.os.Bundle;

import com.brivotec.payment.ui.records.RechargeRecordsFragment;
import com.brivotec.ui.fragments.RefreshFragment;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.api.WalletApi;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonArrayParser;
import payment.parser.PurchaseRecordParser;
import payment.model.PurchaseRecord;
import app.recharge.records.RecordsDividerDecoration;
import app.recharge.alaska.record.LoadMoreDataCallback;
import app.recharge.alaska.record.RechargeRecordPresenter;
import app.recharge.alaska.record.RefreshDataCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GoldRecordFragment extends RefreshFragment implements RefreshAndLoadMvpView<PurchaseRecord> {

    public RechargeRecordPresenter presenter;
    public RechargeRecordsFragment.RecordsAdapter recordAdapter;

    public GoldRecordFragment() {
        // The presenter is created once per fragment, attached in initWidgets and detached in
        // onDestroyView.
        this.presenter = new RechargeRecordPresenter();
    }

    @Override
    public void doLoadMore() {
        RechargeRecordPresenter presenter = this.presenter;
        PurchaseRecord lastRecord = this.recordAdapter.last();
        // An empty adapter has no last record, so an empty page is reported straight to the view
        // and no request is sent.
        if (lastRecord == null) {
            ((RefreshAndLoadMvpView) presenter.getView()).onLoadMoreDataSet(Collections.emptyList());
        } else {
            ApiProvider recordModel = presenter.pageHelper;
            // The id of the last shown record is the paging cursor; a last id of 4812 requests
            // count=20 and readTag=4812.
            long readTag = lastRecord.id;
            LoadMoreDataCallback loadMoreCallback = new LoadMoreDataCallback(presenter);
            HashMap<String, String> params = new HashMap<>();
            params.put("count", String.valueOf(20));
            params.put("readTag", String.valueOf(readTag));
            ((WalletApi) recordModel.getApi()).getGoldTransactions(params)
                    .enqueue(new JsonArrayParser<>(loadMoreCallback, PurchaseRecordParser.INSTANCE));
        }
    }

    @Override
    public void doRefresh() {
        RechargeRecordPresenter presenter = this.presenter;
        ApiProvider recordModel = presenter.pageHelper;
        RefreshDataCallback refreshCallback = new RefreshDataCallback(presenter);
        HashMap<String, String> params = new HashMap<>();
        // Without a readTag, the request asks for the newest page of 20.
        params.put("count", String.valueOf(20));
        ((WalletApi) recordModel.getApi()).getGoldTransactions(params)
                .enqueue(new JsonArrayParser<>(refreshCallback, PurchaseRecordParser.INSTANCE));
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // Attaching must come before doRefresh, so the callback finds a view to report to.
        this.presenter.attach(this.getContext(), this);
        // The spinner is turned on here because this first load was not started by a swipe.
        this.swipeRefreshLayout.setRefreshing(true);
        this.doRefresh();
    }

    @Override
    public void initAdapter() {
        this.recyclerView.addItemDecoration(new RecordsDividerDecoration(this.getContext(), 1));
        // When initAdapter runs again on the same fragment, the existing adapter and its records
        // are reused.
        if (this.recordAdapter == null) {
            this.recordAdapter = new RechargeRecordsFragment.RecordsAdapter();
        }

        this.recyclerView.setAdapter(this.recordAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onLoadMoreDataSet(List<PurchaseRecord> data) {
        this.recordAdapter.addAll(data);
        this.finishRefresh();
    }

    @Override
    public void onRefreshDataSet(List<PurchaseRecord> data) {
        // A refresh replaces the list instead of appending, so records fetched earlier are
        // dropped.
        this.recordAdapter.clear();
        this.recordAdapter.addAll(data);
        this.finishRefresh();
    }
}
