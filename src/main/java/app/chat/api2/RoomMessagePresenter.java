/*
 * Fetches paged purchase records from the WalletApi2 service, which is built with FollowManager's
 * getSource() value. fetchMessages picks one of four endpoints from the list selector and the
 * record type. The shared PurchaseRecordParser parses every response into records for the caller.
 */
package app.chat.api2;

import d.a.net.ApiProvider;

import app.api.WalletApi2;
import app.parser.GameCoinRecordEnricher;
import payment.model.PurchaseRecord;
import payment.parser.PurchaseRecordParser;

import d.a.callback.Callback;
import d.a.net.parse.JsonArrayParser;

import follow.FollowManager;

import java.util.HashMap;
import java.util.List;

public class RoomMessagePresenter extends ApiProvider<WalletApi2> {
    /**
     * Set as the parser's listener before each game record request.
     */
    public GameCoinRecordEnricher queryHelper;

    public RoomMessagePresenter() {
        super(FollowManager.getInstance().getSource());
        queryHelper = new GameCoinRecordEnricher();
    }

    // s is the record type (257 or 258), t selects which of the two record lists (1 or 2) is queried
    public final void fetchMessages(int s, int t, Callback<List<PurchaseRecord>> c, long t2, int c2) {
        PurchaseRecordParser a = PurchaseRecordParser.INSTANCE;
        HashMap<String, String> param = new HashMap<>();
        // read_tag is sent only for a positive t2, while count is always sent. Example: t2 = 0 and
        // c2 = 20 give just count = "20".
        if (t2 > 0L) {
            param.put("read_tag", String.valueOf(t2));
        }

        param.put("count", String.valueOf(c2));
        // Any t other than 1 or 2, or any s other than 257 or 258, enqueues nothing, and c is
        // never called.
        if (t != 1) {
            if (t == 2) {
                switch (s) {
                    case 258:
                        // The listener is set on the shared INSTANCE and the coin branches do not
                        // reset it, so it stays attached for later parses through that instance.
                        a.listener = queryHelper;
                        this.createService()
                                .fetchSecondaryGameRecords(param)
                                .enqueue(new JsonArrayParser(c, a));
                        return;
                    case 257:
                        this.createService()
                                .fetchSecondaryCoinRecords(param)
                                .enqueue(new JsonArrayParser(c, a));
                        return;
                    default:
                }
            }
        } else {
            switch (s) {
                case 258:
                    a.listener = queryHelper;
                    this.createService()
                            .fetchPrimaryGameRecords(param)
                            .enqueue(new JsonArrayParser(c, a));
                    return;
                case 257:
                    this.createService()
                            .fetchPrimaryCoinRecords(param)
                            .enqueue(new JsonArrayParser(c, a));
                    return;
                default:
            }
        }
    }
}
