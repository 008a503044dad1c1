/*
 * Groups the parts of one recharge flow into nested holders, each keeping a JSON object and, for
 * three of them, the recharge option it concerns. The outer object links one of each nested kind
 * with a status string. Its string fields start as "" so callers can show them without null
 * checks.
 */
package app.model2;

import com.brivotec.network.domain.AlaskaRechargeOption;

import org.json.JSONObject;

public class RechargeState {
    /**
     * Carries a title and description for a recharge option plus its JSON.
     */
    public static class CallInfo {
        public JSONObject json;
        public AlaskaRechargeOption option;
        public String title = "";
        public String description = "";
    }

    /**
     * Carries the title and message shown for a recharge outcome, plus its JSON.
     */
    public static class RechargeResult {
        public JSONObject json;
        public String message = "";
        public String title = "";
    }

    /** In progress: price = coins spent, discount = progress percent, duration = seconds left,
     *  currency = task title, quantity = task coins, label = explanation. */
    public static class PriceInfo {
        public JSONObject json;
        public AlaskaRechargeOption option;
        public int price;
        public String currency = "";
        public int discount;
        public int duration;
        public String label = "";
        public int quantity;
    }

    /**
     * Carries a purchase's title and description with its option and JSON.
     */
    public static class PurchaseInfo {
        public JSONObject json;
        public AlaskaRechargeOption option;
        public String description = "";
        public String title = "";
    }

    /**
     * These types are the nested RechargeState classes, not the top-level app.model2.CallInfo or
     * app.model2.PriceInfo of the same simple names.
     */
    public CallInfo callInfo;
    public PriceInfo priceInfo;
    public PurchaseInfo purchaseInfo;
    public RechargeResult rechargeResult;
    /**
     * Starts as "", so status stays non-null until assigned.
     */
    public String status = "";
}
