/*
 * Holds one payment record as final fields and converts it to and from a JSON object with the keys
 * user_id, order_id, payload, sign and orig_json, so the text from toString can be passed back, as
 * a JSONObject, to the JSONObject constructor.
 */
package app.billing.record;

import app.parser.AppUtils;

import org.json.JSONObject;

/**
 * 支付记录，记录每一笔支付记录
 */

public class PayRecord {
  // 支付用户的userId
  public final String userId;
  public final long orderId;
  public final String payload;
  public final String sign;

  @Override
  public String toString() {
    JSONObject r = new JSONObject();
    AppUtils.putJsonSafely(r, "user_id", userId);
    AppUtils.putJsonSafely(r, "order_id", orderId);
    AppUtils.putJsonSafely(r, "payload", payload);
    AppUtils.putJsonSafely(r, "sign", sign);
    AppUtils.putJsonSafely(r, "orig_json", origJson);
    return r.toString();
  }

  // 原来的json
  public final String origJson;

  public PayRecord(String userId, long orderId, String payload, String sign, String origJson) {
    this.userId = userId;
    this.orderId = orderId;
    this.payload = payload;
    this.sign = sign;
    this.origJson = origJson;
  }

  /**
   * Missing keys do not fail: optString gives an empty string, and optLong gives 0 for order_id.
   */
  public PayRecord(JSONObject o) {
    this.userId = o.optString("user_id");
    this.orderId = o.optLong("order_id");
    this.payload = o.optString("payload");
    this.sign = o.optString("sign");
    this.origJson = o.optString("orig_json");
  }
}
