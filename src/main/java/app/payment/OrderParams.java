/*
 * Mutable order and customer data that is turned into the request map for the SDK. Card fields are
 * added only for card payments, and paymentCode and notifyUrl only when they are non-empty.
 */
package app.payment;

import android.text.TextUtils;

import d.a.d0.order.GatewayOption;

import java.util.HashMap;

public class OrderParams {
    public String token;
    public String orderId;
    public String orderAmount;
    public String notifyUrl;
    public String customerPhone;
    public String customerEmail;
    public String cardNumber;
    public String cardExpiryMonth;
    public String cardExpiryYear;
    public String cardHolder;
    public String cardCvv;

    /**
     * appId, orderId, orderAmount, customerPhone, customerEmail, paymentOption and orderCurrency
     * are always put. HashMap accepts null values, so an unset orderId is stored as null, not left
     * out.
     */
    public HashMap<String, String> buildParams(String appId, GatewayOption gatewayOption, String orderCurrency) {

        OrderParams pm = this;

        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("orderId", pm.orderId);
        params.put("orderAmount", pm.orderAmount);

        String orderNote = null;
        if (!TextUtils.isEmpty(orderNote)) {
            params.put("orderNote", orderNote);
        }

        params.put("customerPhone", pm.customerPhone);
        params.put("customerEmail", pm.customerEmail);

        // The option's iconUrl is sent as the payment option, and the same value decides below
        // whether card fields are included.
        params.put("paymentOption", gatewayOption.iconUrl);

        if (!TextUtils.isEmpty(gatewayOption.description)) {
            params.put("paymentCode", gatewayOption.description);
        }
        params.put("orderCurrency", orderCurrency);
        // card details are only sent for card payments
        if (gatewayOption.iconUrl.equalsIgnoreCase("card")) {
            params.put("card_number", pm.cardNumber);
            params.put("card_expiryMonth", pm.cardExpiryMonth);
            params.put("card_expiryYear", pm.cardExpiryYear);
            params.put("card_holder", pm.cardHolder);
            params.put("card_cvv", pm.cardCvv);
        }
        // notifyUrl is optional
        if (!TextUtils.isEmpty(notifyUrl)) {
            params.put("notifyUrl", notifyUrl);
        }

        return params;
    }

}
