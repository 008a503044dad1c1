/*
 * Maps analytics events to rows of the log_sdk_logs table. Writes store the event's userId, JSON
 * data, type, serialNum and group. Reads rebuild an event from a cursor by column position.
 */
package app.log.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.analytics.AnalyticsEvent;
import app.dao.BaseDao;

import org.json.JSONObject;

public class LogRecordTable extends BaseDao {
    public LogRecordTable() {
        super(TABLE_NAME);
    }

    @Override
    public void insertRow(Object item) {
        AnalyticsEvent headLog = (AnalyticsEvent) item;
        // Events without a userId or serialNum are dropped silently, because those two values are
        // the key that ClearSessionTask deletes by.
        if (headLog == null || TextUtils.isEmpty(headLog.userId)
                || TextUtils.isEmpty(headLog.serialNum)) {
            return;
        }
        super.insertRow(headLog);
    }

    @Override
    public void fillValues(ContentValues values, Object item) {
        AnalyticsEvent headLog = (AnalyticsEvent) item;
        values.put("session_id", headLog.userId);
        values.put("log_json", headLog.data.toString());
        values.put("type", headLog.type);
        values.put("serial_num", headLog.serialNum);
        values.put("host_type", Integer.valueOf(headLog.group));
    }

    private static final String TABLE_NAME = "log_sdk_logs";

    @Override
    public Object readRow(Cursor cursor) {
        // Columns are read by index and assume the order id, session_id, log_json, type,
        // serial_num, host_type. A JSON parse failure is printed, and the partly filled event is
        // still returned.
        AnalyticsEvent log = new AnalyticsEvent(cursor.getString(3));
        log.eventId = cursor.getInt(0);
        try {
            log.userId = cursor.getString(1);
            log.data = new JSONObject(cursor.getString(2));
            log.type = cursor.getString(3);
            log.serialNum = cursor.getString(4);
            log.group = cursor.getInt(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return log;
    }
}
