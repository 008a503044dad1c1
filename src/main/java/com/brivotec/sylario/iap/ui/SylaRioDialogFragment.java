/*
 * Shows the payment page for an order inside a web payment fragment. initWidgets copies the order
 * token into url before the superclass setup runs. createWebView supplies a PaymentWebView, and
 * setupWebView configures it, reads an HTML template from a raw resource and loads it with the
 * order's domain as base URL, attaching clients that receive the order config. loadPageUrl is
 * empty because setupWebView already loads the page, and a lazily created progress dialog is shown
 * through the static helper and dismissed when the view is destroyed.
 */
package com.brivotec.sylario.iap.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.brivotec.iap.ui.WebPaymentFragment;

import app.parser.AppUtils;
import app.sylario.SylaRioRes;
import app.sylario.StringRes2;
import app.ui.ids.ViewIds;
import app.payment.oceanpay.OceanCancelListener;
import app.payment.oceanpay.OrderInfo;
import app.payment.oceanpay.PaymentChromeClient;
import app.payment.oceanpay.PaymentWebViewClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class SylaRioDialogFragment extends WebPaymentFragment {
    public static final int STATE_INIT = 0;
    public OrderInfo config;
    /** Gateway name the page results are posted under (PaymentMode label), e.g. "oc". */
    public String channelName;
    public ProgressDialog progressDialog;

    /**
     * Creates the dialog only on the first call, cannot be dismissed by tapping outside, and sends
     * cancels to an OceanCancelListener for this fragment. Later calls reuse it and show it only
     * when it is not already visible, so repeated calls never stack dialogs.
     */
    public static void showProgressDialog(SylaRioDialogFragment paymentDialogFragment) {
        if (paymentDialogFragment.progressDialog == null) {
            AppUtils.dismissDialog(paymentDialogFragment.progressDialog);
            paymentDialogFragment.progressDialog = new ProgressDialog(paymentDialogFragment.getActivity());
            paymentDialogFragment.progressDialog.setCanceledOnTouchOutside(false);
            paymentDialogFragment.progressDialog.setOnCancelListener(new OceanCancelListener(paymentDialogFragment));
        }
        if (!paymentDialogFragment.progressDialog.isShowing()) {
            AppUtils.showDialog(paymentDialogFragment.progressDialog);
        }
    }

    @Override
    public WebView createWebView() {
        // With no attached context no web view is built, and setupWebView's instanceof check then
        // skips all setup for the null view.
        if (getContext() == null) {
            return null;
        }
        // Using the application context means the web view holds no reference to the hosting
        // activity.
        return new PaymentWebView(getContext().getApplicationContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not stay on screen after the fragment's view is gone.
        AppUtils.dismissDialog(this.progressDialog);
    }

    @Override
    public String getTitleText() {
        return getString(StringRes2.ocean_payment);
    }

    @Override
    public void loadPageUrl() {
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Must come before super.initWidgets so that url already holds the order token when the
        // superclass setup runs. config must be assigned beforehand, or this line throws a
        // NullPointerException.
        this.url = this.config.orderToken;
        super.initWidgets(bundle);
    }

    @Override
    public void setupWebView() {
        ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progress_horizontal);
        if (this.webView instanceof PaymentWebView) {
            PaymentWebView paymentWebView = (PaymentWebView) this.webView;
            int iSylario = SylaRioRes.sylario;
            // An empty domain in config leaves the web view's default base URL in place.
            if (!TextUtils.isEmpty(this.config.domain)) {
                paymentWebView.baseUrl = this.config.domain;
            }
            paymentWebView.htmlResId = iSylario;
            WebSettings settings = paymentWebView.getSettings();
            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network instead
            // of the cache.
            paymentWebView.getSettings().setCacheMode(2);
            settings.setJavaScriptEnabled(true);
            paymentWebView.getSettings().setDatabaseEnabled(true);
            // File access can stay off because the HTML is read into a string here and passed in
            // as data rather than loaded as a file.
            paymentWebView.getSettings().setAllowFileAccess(false);
            paymentWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            paymentWebView.getSettings().setSupportMultipleWindows(false);
            // Blocks insecure HTTP subresources on HTTPS pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            paymentWebView.setWebViewClient(new PaymentWebViewClient(paymentWebView, this.config));
            String baseUrl = paymentWebView.baseUrl;
            Context context = paymentWebView.getContext();
            int htmlResId = paymentWebView.htmlResId;
            // Read the payment page template from the raw resource.
            StringBuilder sb = new StringBuilder("");
            BufferedReader bufferedReader = null;
            try {
                // If opening or reading fails, the stack trace is printed and sb keeps the lines
                // read so far, possibly none. The page below is still loaded from that text.
                bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(htmlResId), "utf-8"));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                    sb.append("\n");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not reading succeeded; bufferedReader is still null if the
                // resource could not be opened.
                AppUtils.closeStream(bufferedReader);
            }
            // The template is loaded as data under baseUrl, so relative links and the page origin
            // resolve against the order domain or the default base URL.
            paymentWebView.loadDataWithBaseURL(baseUrl, sb.toString(), "text/html", "utf-8", null);
            paymentWebView.setWebChromeClient(new PaymentChromeClient(paymentWebView));
            ((PaymentWebView) this.webView).setPageProgressListener(new OceanProgressListener(this, progressBar));
        }
    }
}
