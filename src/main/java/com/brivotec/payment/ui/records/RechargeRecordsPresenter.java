/*
 * Requests purchase records of one type and hands them to the attached view through refresh or
 * load-more callbacks. Type 1 asks for income, type 2 for outcome and any other value for recharge
 * transactions. Both requests ask for 20 records. Only a load-more request also sends the last
 * record's id as read_tag.
 */
package com.brivotec.payment.ui.records;

import d.a.net.parse.JsonArrayParser;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import payment.model.PurchaseRecord;
import payment.api.PaymentApi;
import payment.presenter.PaymentPresenter;
import payment.parser.PurchaseRecordParser;
import app.recharge.records.RecordsLoadMoreCallback;
import app.recharge.records.RecordsRefreshCallback;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;

public class RechargeRecordsPresenter extends SafePresenter<RechargeRecordsPresenter.RecordsRefreshMvpView> {

    public PaymentPresenter model = new PaymentPresenter();

    public void loadRecords(int recordType , PurchaseRecord lastRecord){
        // With no last record there is no cursor, so an empty page is reported at once and no
        // request is sent; the view still gets a callback and can end its loading state.
        if(lastRecord == null){
            getView().onLoadMoreDataSet(Collections.<PurchaseRecord>emptyList());
            return;
        }
        RecordsLoadMoreCallback loadMoreCallback = new RecordsLoadMoreCallback(this);
        HashMap<String, String> params = new HashMap<>();
        // the id of the last loaded record is the paging cursor
        params.put("read_tag", String.valueOf(lastRecord.id));
        params.put("count", String.valueOf(20));
        // The service is cast to PaymentApi to reach the three transaction endpoints.
        PaymentApi api = (PaymentApi) model.getService();
        Call call;
        if (recordType == 1) {
            call = api.getIncomeTransactions(params);
        } else if (recordType == 2) {
            call = api.getOutcomeTransactions(params);
        } else {
            call = api.getRechargeTransactions(params);
        }
        // JsonArrayParser reads the response as an array of PurchaseRecordParser items and passes
        // it to the load-more callback, which holds this presenter.
        call.enqueue(new JsonArrayParser<>(loadMoreCallback, PurchaseRecordParser.INSTANCE));
    }

    public void refreshRecords(int recordType){
        RecordsRefreshCallback refreshCallback = new RecordsRefreshCallback(this);
        HashMap<String, String> params = new HashMap<>();
        // No read_tag is sent, so a refresh starts from the first page instead of after a cursor.
        params.put("count", String.valueOf(20));
        PaymentApi api = (PaymentApi) model.getService();
        Call call;
        if (recordType == 1) {
            call = api.getIncomeTransactions(params);
        } else if (recordType == 2) {
            call = api.getOutcomeTransactions(params);
        } else {
            call = api.getRechargeTransactions(params);
        }
        call.enqueue(new JsonArrayParser<>(refreshCallback, PurchaseRecordParser.INSTANCE));
    }



    /**
     * The view contract adds a failure callback to the standard refresh and load-more view.
     */
    public interface RecordsRefreshMvpView extends RefreshAndLoadMvpView<PurchaseRecord> {

        void onLoadFailed();
    }
}
