/*
 * Turns a JSON array of payment gateways into a GatewayOption list, which may be a tree. parse
 * walks the array and calls parseOption on each element. parseOption calls parse again on an
 * "items" array. A group with exactly one item is collapsed into that item. A larger group keeps
 * its items as children and shows the smallest discount among them.
 */
package payment.parser;

import d.a.d0.order.GatewayOption;
import net.valnelor.parse.ResponseParser;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentOptionListParser implements ResponseParser<List<GatewayOption>, JSONArray> {

    @Override
    public List<GatewayOption> parse(JSONArray jsonArray) {
        LinkedList<GatewayOption> paymentOptions = new LinkedList<>();
        // A null or empty array yields an empty list rather than null.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                GatewayOption option = parseOption(item);
                // Elements that are not JSON objects become null in parseOption and are dropped
                // here.
                if (option != null) {
                    paymentOptions.add(option);
                }
            }
        }

        return paymentOptions;
    }

    public GatewayOption parseOption(JSONObject json) {
        if (json == null) {
            return null;
        }
        GatewayOption option = new GatewayOption();
        option.gatewayId = json.optString("gateway");
        option.paymentName = json.optString("payment");
        option.subtitle = json.optString("title");
        option.title = json.optString("icon_url");
        // A missing discount parses as NaN, not 0.
        option.discount = (float) json.optDouble("discount");
        option.description = json.optString("bank_code");
        option.requiresCustomerInfo = json.optBoolean("need_collect_info");
        // isNull is true both for a missing "items" key and for an explicit JSON null, so either
        // counts as a leaf.
        if (!json.isNull("items")) {
            JSONArray itemArray = json.optJSONArray("items");
            // If "items" is present but not an array, parse receives null and returns an empty
            // list; the else branch then sets the discount to 1 and adds no children.
            List<GatewayOption> items = parse(itemArray);
            // Groups and leaves read their icon from different keys: "type" for a group and
            // "option_type" for a leaf.
            option.iconUrl = json.optString("type");
            // A group with a single item takes over that item's payment data
            if (items.size() == 1) {
                option.paymentName = items.get(0).paymentName;
                option.gatewayId = items.get(0).gatewayId;
                option.discount = items.get(0).discount;
                option.requiresCustomerInfo = items.get(0).requiresCustomerInfo;
            } else {
                // With children discounts of 0.8 and 0.9, the group shows 0.8.
                option.discount = getMinDiscount(items);
                option.children.addAll(items);
            }
        } else {
            option.iconUrl = json.optString("option_type");
        }
        return option;
    }

    public float getMinDiscount(List<GatewayOption> options) {
        // Starting at 1 caps the result at 1, so an empty list returns 1. Any NaN discount makes
        // the result NaN, because Math.min propagates it.
        float minDiscount = 1f;
        for (GatewayOption option : options) {
            minDiscount = Math.min(minDiscount, option.discount);
        }
        return minDiscount;
    }


}
