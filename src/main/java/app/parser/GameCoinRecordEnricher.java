/*
 * Runs after a purchase record is parsed. It stores a signed "game_coin" string, built from the
 * json's "diamond" amount, in the record's extras.
 */
package app.parser;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import payment.model.PurchaseRecord;
import payment.parser.PurchaseRecordParser.ParseListener;

public final class GameCoinRecordEnricher implements ParseListener {
    @Override // payment.parser.ParseListener
    public void onParsed(PurchaseRecord purchaseRecord, JSONObject json) {
        Intrinsics.checkNotNullParameter(purchaseRecord, "record");
        Intrinsics.checkNotNullParameter(json, "json");
        long diamond = json.optLong("diamond");
        StringBuilder sb = new StringBuilder();
        // Zero counts as positive. 50 gives "+50", -20 gives "-20", and 0 or a missing key gives
        // "+0".
        sb.append(diamond >= 0 ? "+" : "-");
        sb.append(Math.abs(diamond));
        String gameCoin = sb.toString();
        Intrinsics.checkNotNullParameter(purchaseRecord, "$this$gameCoin");
        Intrinsics.checkNotNullParameter(gameCoin, "value");
        purchaseRecord.extras.putString("game_coin", gameCoin);
    }
}
