/*
 * Sets a purchase record's coin text from its JSON "gold" amount with an explicit sign, so 5
 * becomes "+5.0" and -3 becomes "-3.0"; a zero or absent amount leaves coin unchanged.
 */
package app.init;

import com.video.live.app.LiveChatApp;

import org.json.JSONObject;

import payment.model.PurchaseRecord;
import payment.parser.PurchaseRecordParser;

public class GoldDetailFormatter implements PurchaseRecordParser.ParseListener {
    public GoldDetailFormatter(LiveChatApp app) {
    }

    @Override
    public void onParsed(PurchaseRecord r, JSONObject j) {
        double coin = j.optDouble("gold", 0);
        if (Math.abs(coin) > 0) {
            String coinString = (coin >= 0 ? "+" : "-") + Math.abs(coin);
            r.coin = coinString;
        }
    }
}
