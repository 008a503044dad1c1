/*
 * Reads payment records from a private SharedPreferences file named cb_records.pref, where each
 * value is one record's JSON text, and deletes entries by their order id key. Loading keeps only
 * records for the current user or with no user id.
 */
package app.billing.record;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.parser.AppUtils;
import app.user.UserSession;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用于持久化存储支付记录
 */

public class PayRecordStore implements RecordStore {

  public List<PayRecord> loadRecords() {
    LinkedList<PayRecord> r = new LinkedList<>();
    try {
      Map<String, ?> kv = getPreferences().getAll();
      if (kv != null && kv.size() > 0) {
        final String userId = UserSession.INSTANCE.getCurrentUser().id;
        PayRecord record;
        // A stored value that is not a String throws ClassCastException here, and the outer catch
        // swallows it, so the list holds only the records read before it.
        for (String v : (Collection<String>)kv.values()) {
          if (!TextUtils.isEmpty(v)) {
            try {
              JSONObject o = new JSONObject(v);
              record = new PayRecord(o);
            } catch (Throwable e) {
              record = null;
              e.printStackTrace();
            }
          } else {
            record = null;
          }
          if (record != null) {
            // 只管理当前用户（或未记录用户）的数据，不管其他用户存储的内容
            boolean isForUserId = TextUtils.isEmpty(record.userId)
                ? true : (TextUtils.isEmpty(record.userId) ? false : record.userId.equals(userId));
            if (isForUserId) {
              r.add(record);
            }
          }
        }
      }

    } catch (Throwable e) {
      e.printStackTrace();
    }
    return r;
  }

  public SharedPreferences getPreferences() {
    return AppUtils.getAppContext().getSharedPreferences("cb_records.pref", Context.MODE_PRIVATE);
  }

  public final void removeRecord(long orderId) {
    // Ids of 0 or less are skipped, which includes the 0 that PayRecord gives for a missing
    // order_id.
    if (orderId > 0) {
      getPreferences().edit().remove(String.valueOf(orderId)).apply();
    }
  }

}
