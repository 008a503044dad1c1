/*
 * Runnable that hands the order to the loaded page by calling its submitOrder JavaScript function.
 * It passes thirteen order values followed by two fixed "N/A" arguments, each inserted as a
 * single-quoted string literal.
 */
package app.payment.oceanpay;

import com.brivotec.sylario.iap.ui.PaymentWebView;

public class SubmitOrderTask implements Runnable {
    public final PaymentWebView webView;

    public final OrderInfo orderInfo;

    public SubmitOrderTask(PaymentWebView webView, OrderInfo orderInfo) {
        this.webView = webView;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // The arguments are positional (token, account, terminal, order number, currency, amount,
        // back url, names, email, sign value, methods, notice url), so reordering changes what
        // each page parameter receives.
        webView.loadUrl("javascript:submitOrder('" +
                escapeJs(orderInfo.orderToken) + "', '" +
                escapeJs(orderInfo.account) + "', '" +
                escapeJs(orderInfo.terminal) + "','" +
                escapeJs(orderInfo.orderNumber) + "','" +
                escapeJs(orderInfo.orderCurrency) + "','" +
                escapeJs(orderInfo.orderAmount) + "','" +
                escapeJs(orderInfo.backUrl) + "','" +
                escapeJs(orderInfo.billingFirstName) + "','" +
                escapeJs(orderInfo.billingLastName) + "','" +
                escapeJs(orderInfo.billingEmail) + "','" +
                escapeJs(orderInfo.signValue) + "','" +
                escapeJs(orderInfo.methods) + "','" +
                escapeJs(orderInfo.noticeUrl) + "','" +
                "N/A" + "','" +
                "N/A" + "')");
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so a backslash added for a quote is
        // not doubled again. For example, a'b becomes a\'b; the reverse order would yield a\\'b
        // and end the string early.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
