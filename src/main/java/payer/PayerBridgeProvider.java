/*
 * Browser bridge provider whose createBridge builds a new PayerBridge from the string "payer" and
 * the provider's webView on every call.
 */
package payer;

import androidx.annotation.NonNull;

import com.brivotec.iap.ui.customer.PayerBridge;
import com.brivotec.jsbridge.support.BrowserBridge;

import app.web.browser.BrowserBridgeProvider;

public class PayerBridgeProvider extends BrowserBridgeProvider {
    @Override
    public @NonNull
    BrowserBridge createBridge() {
        return new PayerBridge("payer", this.webView);
    }
}
