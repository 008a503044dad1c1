/*
 * Converts a JSON array of history entries into PurchaseRecord objects. It formats the time and
 * writes coin and crystal amounts with an explicit sign. The shared INSTANCE keeps a public
 * listener, which is called with each record and its source object so the caller can read more
 * fields. Setting that listener affects every user of INSTANCE.
 */
package payment.parser;

import app.time.DateFormats;
import net.valnelor.parse.ResponseParser;
import payment.model.PurchaseRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值记录解析
 */

public class PurchaseRecordParser implements ResponseParser {
    public static final PurchaseRecordParser INSTANCE = new PurchaseRecordParser();

    public ParseListener listener;

    @Override
    public Object parse(Object obj) {
        // The input must be a JSONArray; null fails when the loop reads its length.
        JSONArray array = (JSONArray) obj;
        List<PurchaseRecord> records = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }

            PurchaseRecord record = new PurchaseRecord();
            record.id = item.optLong("id");

            long seconds = item.optLong("time");
            String dateFormat = "HH:mm dd-MM-yyyy";
            // The server sends Unix seconds, while Date takes milliseconds.
            Date date = new Date(seconds * 1000L);
            record.time = DateFormats.getDateFormatWithPattern(dateFormat).format(date);
            record.title = item.optString("title");
            record.coin = formatSigned(item.optLong("coin"));
            record.crystal = formatSigned(item.optLong("crystal"));
            item.optString("status");
            item.optString("payment");
            item.optString("type");
            item.optString("price");
            // The listener runs before the record is added, so changes it makes to the record or
            // its extras appear in the returned list.
            if (listener != null) {
                listener.onParsed(record, item);
            }
            records.add(record);
        }
        return records;
    }

    /**
     * Zero is shown as "+0"; -5 becomes "-5" and 12 becomes "+12".
     */
    public final String formatSigned(long value) {
        String prefix = value >= 0 ? "+" : "-";
        return prefix + Math.abs(value);
    }

    public interface ParseListener {
        void onParsed(PurchaseRecord purchaseRecord, JSONObject json);
    }
}
