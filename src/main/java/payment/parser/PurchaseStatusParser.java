/*
 * Builds a PurchaseStatus from one transaction JSON object. Missing fields become 0 or empty
 * strings, and the epoch-second time is formatted for display.
 */
package payment.parser;

import app.time.DateFormats;
import net.valnelor.parse.ResponseParser;
import payment.model.PurchaseStatus;

import java.util.Date;

import org.json.JSONObject;

/**
 * 购买状态解析器
 */

public class PurchaseStatusParser implements ResponseParser<PurchaseStatus, JSONObject> {

    @Override
    public PurchaseStatus parse(JSONObject object) {
        PurchaseStatus status = new PurchaseStatus(object.optLong("id"));
        long seconds = object.optLong("time");
        String dateFormat = "HH:mm dd-MM-yyyy";
        // Seconds are scaled to milliseconds, so a time of 90 becomes a Date at 90,000 ms.
        Date date = new Date(seconds * 1000L);
        status.time = DateFormats.getDateFormatWithPattern(dateFormat).format(date);
        status.title = object.optString("title");
        status.status = object.optString("status");
        status.payment = object.optString("payment");
        status.type = object.optString("type");
        status.price = object.optString("price");
        // The raw numeric state is what isCompleted and isPending check, not the display text in
        // "status".
        status.statusCode = object.optInt("status_origin");
        return status;
    }
}
