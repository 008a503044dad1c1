/*
 * Browser fragment whose createWebViewHelper override hands the JS-bridge base class a new
 * PayerBridgeProvider on each call.
 */
package com.brivotec.iap.ui.customer;

import androidx.annotation.NonNull;

import com.brivotec.jsbridge.JSBrowserFragment;

import payer.PayerBridgeProvider;
import app.web.browser.BrowserBridgeProvider;

public class BrowserFragment extends JSBrowserFragment {
    @NonNull
    @Override
    public BrowserBridgeProvider createWebViewHelper() {
        return new PayerBridgeProvider();
    }
}
