/*
 * Fetches transfer records through RecordsModel. refreshRecords asks for the first 20 records, and
 * loadRecords asks for 20 more anchored on a given record's id. Type 1 uses the transfer-income
 * endpoint and type 2 the transfer-outcome endpoint. Responses are parsed by JsonArrayParser with
 * PurchaseRecordParser and handed to the refresh or load-more listener, which updates the view.
 */
package app.recharge.records;

import com.brivotec.payment.ui.records.RechargeRecordsPresenter;

import app.api.WalletApi;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonArrayParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import payment.model.PurchaseRecord;
import payment.parser.PurchaseRecordParser;

import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import kotlin.collections.MapsKt;
public final class RecordsPresenter extends RechargeRecordsPresenter {

    public final RecordsModel recordsModel = new RecordsModel();

    @Override
    public void loadRecords(int type, PurchaseRecord record) {
        Unit result;
        if (record == null) {
            result = null;
        } else {
            ApiProvider<WalletApi> api = this.recordsModel;
            long readTag = record.id;
            RecordsLoadMoreListener listener = new RecordsLoadMoreListener(this);
            PurchaseRecordParser parser = PurchaseRecordParser.INSTANCE;

            // For a record with id 4711 this sends count=20 and read_tag=4711.
            Map map = MapsKt.mapOf(new Pair[] {
                    new Pair<>("count", String.valueOf(20)),
                    new Pair<>("read_tag", String.valueOf(readTag)),
            });

            Call call;
            JsonArrayParser callback;

            // A type other than 1 or 2 sends no request, yet result is still set below, so the
            // view receives neither data nor an empty list.
            if (type != 1) {
                if (type == 2) {
                    call = api.createService().getTransferOutcome(map);
                    callback = new JsonArrayParser<>(listener, parser);
                    call.enqueue(callback);
                }
            } else {
                call = api.createService().getTransferIncome(map);
                callback = new JsonArrayParser<>(listener, parser);
                call.enqueue(callback);
            }
            result = Unit.INSTANCE;
        }

        if (null == result) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView)getView()).onLoadMoreDataSet(new ArrayList<>());
        }
    }

    @Override
    public void refreshRecords(int type) {
        ApiProvider<WalletApi> api = this.recordsModel;
        RecordsRefreshListener listener = new RecordsRefreshListener(this);
        PurchaseRecordParser parser = PurchaseRecordParser.INSTANCE;

        Map map = Collections.singletonMap("count", String.valueOf(20));
        Call call;
        JsonArrayParser callback;
        if (type != 1) {
            // A type other than 1 or 2 returns with no request and no view update.
            if (type != 2) {
                return;
            }
            call = api.createService().getTransferOutcome(map);
            callback = new JsonArrayParser<>(listener, parser);
        } else {
            call = api.createService().getTransferIncome(map);
            callback = new JsonArrayParser<>(listener, parser);
        }
        // enqueue runs the call asynchronously; the listener updates the view when it completes.
        call.enqueue(callback);
    }
}
