// Stand-in for the Cashfree PG SDK (real package com.gocashfree.cashfreesdk, renamed com.dorlera.cashfreesdk
// in this source), not served. Written from the app's callers; no payment is ever made.
package com.dorlera.cashfreesdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts payments and hands the gateway's response to the app's {@link CFClientInterface}. Without
 * the Cashfree gateway no payment screen can open: {@link #doPayment} answers unpaid (txStatus
 * FAILED). Responses of the repo's own UPIActivity arrive through {@link #onCFResponseReceived}.
 */
public class CFPaymentService {

    private static final CFPaymentService INSTANCE = new CFPaymentService();

    /** "PROD" or "TEST"; set per payment. */
    private String stage = "TEST";
    private CFClientInterface callback;

    private CFPaymentService() {
    }

    public static CFPaymentService getCFPaymentServiceInstance() {
        return INSTANCE;
    }

    /** The stage of the current payment. */
    public static String getStage() {
        return INSTANCE.stage;
    }

    /** Orientation of the payment screen, which never opens here. */
    public void setOrientation(int orientation) {
    }

    /** Starts paying order {@code params} with {@code token} on {@code stage}. */
    public void doPayment(Activity activity, Map<String, String> params, String token,
                          CFClientInterface callback, String stage) {
        this.stage = stage;
        this.callback = callback;
        Map<String, String> response = new HashMap<>();
        if (params != null && params.get("orderId") != null) {
            response.put("orderId", params.get("orderId"));
        }
        response.put("txStatus", "FAILED");
        response.put("txMsg", "Cashfree payment gateway is not available");
        onCFResponseReceived(response);
    }

    /** Hands a gateway response to the payment's callback: SUCCESS, CANCELLED or a failure. */
    public void onCFResponseReceived(Map<String, String> response) {
        CFClientInterface target = callback;
        if (target == null) {
            return;
        }
        String status = response.get("txStatus");
        if ("SUCCESS".equals(status)) {
            target.onSuccess(response);
        } else if ("CANCELLED".equals(status)) {
            target.onNavigateBack();
        } else {
            target.onFailure(response);
        }
    }
}
