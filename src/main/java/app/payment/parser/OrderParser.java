/*
 * Maps an order JSON object to a PurchaseOrder: the id through getId, the price, type, title and
 * status fields through opt getters with defaults, and a developerPayload holding only the id as
 * JSON. getId and toTransJson can be overridden, which is how BillParser changes the id source and
 * the payload key.
 */
package app.payment.parser;

import app.parser.AppUtils;
import net.valnelor.parse.ResponseParser;
import d.a.d0.order.PurchaseOrder;

import org.json.JSONObject;

public class OrderParser implements ResponseParser {
    @Override
    public Object parse(Object input) {
        JSONObject json = (JSONObject) input;
        if (json == null) {
            return null;
        }

        PurchaseOrder order = new PurchaseOrder(getId(json));

        order.coin = json.optLong("coin");
        // optDouble gives NaN when discount or pay_price is absent, so these fields become
        // Float.NaN, not 0.
        order.discount = (float) json.optDouble("discount");
        order.payPrice = (float) json.optDouble("pay_price");
        order.price = json.optString("price", "");
        order.orderPayload = json.optJSONObject("order_payload");
        order.type = json.optString("type", "");
        order.title = json.optString("title", "");
        order.status = json.optInt("status");
        json.optLong("time");
        // state comes from status_origin while status comes from status; both default to 0 when
        // absent.
        order.state = json.optInt("status_origin");

        order.developerPayload = toTransJson(json);
        return order;
    }

    public String toTransJson(JSONObject json) {
        long id = getId(json);
        JSONObject trans = new JSONObject();
        // For example, an id of 42 gives {"trans_id":42}, and a missing id gives {"trans_id":0}.
        AppUtils.putJsonSafely(trans, "trans_id", id);
        return trans.toString();
    }

    public Long getId(JSONObject json) {
        return json.optLong("id", 0);
    }
}
