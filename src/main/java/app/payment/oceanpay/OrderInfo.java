/*
 * Copies one payment order's fields out of a JSON object into public strings, paired with an order
 * token that the caller supplies separately. SubmitOrderTask later passes these values to the
 * payment page, and PaymentWebViewClient compares page urls against backUrl.
 */
package app.payment.oceanpay;

import org.json.JSONObject;

public class OrderInfo {
    public String orderToken;

    public String account;

    public String terminal;

    public String backUrl;

    public String billingEmail;

    public String billingFirstName;

    public String billingLastName;

    public String methods;

    public String noticeUrl;

    public String orderAmount;

    public String orderCurrency;

    public String orderNumber;

    public String signValue;

    public String domain;

    /**
     {
     "backUrl": "",
     "billing_email":"",
     "account": "",
     "billing_firstName": "",
     "methods": "",
     "noticeUrl": "",
     "productName": "",
     "order_amount": "",
     "productNum": "",
     "order_currency": "",
     "terminal": "",
     "productSku": "",
     "order_number": "",
     "signValue": "",
     "billing_lastName": "",
     "domain": ""
     }
     * @param params
     */
    public OrderInfo(JSONObject params, String orderToken) {
        // The token is not read from the JSON; it comes from the caller as its own argument.
        this.orderToken = orderToken;
        // optString returns an empty string, not null, for a missing key, so each field read here
        // is non-null even when the JSON lacks it.
        this.account = params.optString("account");
        this.terminal = params.optString("terminal");
        this.backUrl = params.optString("backUrl");
        // The JSON keys mix camelCase and snake_case; each key string here must match the incoming
        // key exactly, or the field silently stays empty.
        this.billingEmail = params.optString("billing_email");
        this.billingFirstName = params.optString("billing_firstName");
        this.billingLastName = params.optString("billing_lastName");
        this.methods = params.optString("methods");
        this.noticeUrl = params.optString("noticeUrl");
        this.orderAmount = params.optString("order_amount");
        this.orderCurrency = params.optString("order_currency");
        this.orderNumber = params.optString("order_number");
        this.signValue = params.optString("signValue");
        String productName = params.optString("productName");
        String productNum = params.optString("productNum");
        String productSku = params.optString("productSku");
        this.domain = params.optString("domain");
    }
}
