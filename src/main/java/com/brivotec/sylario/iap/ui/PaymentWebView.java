/*
 * A web view subclass that carries settings for the payment page, such as the base URL it loads
 * under and the raw resource id of its HTML. It also holds a main-looper Handler whose pending
 * work is cleared when the view is destroyed.
 */
package com.brivotec.sylario.iap.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.brivotec.iap.webview.AdvanceWebView;

public class PaymentWebView extends AdvanceWebView {
    public int htmlResId;
    public PageProgressListener pageProgressListener;
    /**
     * Default base URL; SylaRioDialogFragment replaces it when the order config supplies a
     * nonempty domain.
     */
    public String baseUrl = "http://checkout.example/";
    public String blankUrl = "about:blank";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean finished = false;
    public boolean failed = false;
    public boolean enabled = true;

    public interface PageProgressListener {
    }

    public PaymentWebView(Context context) {
        super(context);
    }

    public PaymentWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PaymentWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setPageProgressListener(PageProgressListener pageProgressListener) {
        this.pageProgressListener = pageProgressListener;
    }

    public void destroy() {
        super.destroy();
        // Passing null removes every queued callback and message, so none of them runs after the
        // view is destroyed.
        this.mainHandler.removeCallbacksAndMessages(null);
    }
}
