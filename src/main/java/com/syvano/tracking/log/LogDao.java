/*
 * Stores analytics Events as rows of the logs table, keeping the payload as JSON text alongside
 * its session key, type, serial number and host category. Inserts skip events that lack a session
 * key or serial number, and rows are deleted by matching that pair.
 */
package com.syvano.tracking.log;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.simple.database.model.Model;
import com.syvano.analytics.Event;

import org.json.JSONObject;

/**
 * 数据库操作
 */

public class LogDao extends Model {
    public LogDao() {
        super("logs");
    }

    @Override
    protected void fillValues(ContentValues contentValues, Object o) {
        fillValues(contentValues, (Event) o);
    }

    protected void fillValues(ContentValues contentValues, Event log) {
        contentValues.put("session_id", log.sessionKey);
        contentValues.put("log_json", log.getData().toString());
        contentValues.put("type", log.type);
        contentValues.put("serial_num", log.serialNum);
        contentValues.put("host_type", log.category);
    }

    public void insert(Event log) {
        // Both insert overloads end here, so every insert through this class passes this filter.
        if (log != null && !TextUtils.isEmpty(log.sessionKey) && !TextUtils.isEmpty(log.serialNum)) {
            super.insert(log);
        }
    }

    @Override
    public void insert(Object o) {
        insert((Event) o);
    }

    @Override
    protected Object fromCursor(Cursor cursor) {
        return toLog(cursor);
    }

    public void deleteLog(Event event) {
        delete("session_id=? and serial_num=?",
                new String[]{event.sessionKey, event.serialNum});
    }

    protected Event toLog(Cursor cursor) {
        // Columns are read by index: 0 id, 1 session key, 2 JSON, 3 type, 4 serial number, 5 host
        // category. The type is taken before the try, so it is set even if parsing fails. If the
        // JSON fails to parse, serialNum and category keep their defaults and the error is only
        // printed.
        Event event = new Event(cursor.getString(3));
        event.id = cursor.getInt(0);
        try {
            event.sessionKey = cursor.getString(1);
            event.data = new JSONObject(cursor.getString(2));
            event.type = cursor.getString(3);
            event.serialNum = cursor.getString(4);
            event.category = cursor.getInt(5);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }
}
