// Stand-in for the Cashfree PG SDK (real package com.gocashfree.cashfreesdk, renamed com.dorlera.cashfreesdk
// in this source), not served. Written from the app's callers; no payment is ever made.
package com.dorlera.cashfreesdk;

import java.util.Map;

/** Result of a payment: the gateway's response fields (txStatus, txMsg, orderId ...). */
public interface CFClientInterface {
    void onSuccess(Map<String, String> response);

    void onFailure(Map<String, String> response);

    void onNavigateBack();
}
