/*
 * Web view client that steers the payment page using flags on the shared PaymentWebView.
 * onPageStarted shows the progress dialog and onPageFinished hides it. onPageFinished also submits
 * the order after the base host's page loads and closes the fragment when the back url is reached.
 * onReceivedHttpError ends the flow on an error from the back url. The failed and enabled flags
 * let the back-url close and the submission each happen at most once, and finished stops
 * onPageFinished from acting after an error.
 */
package app.payment.oceanpay;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.sylario.StringRes2;
import app.parser.AppUtils;
import app.payment.dialog.PaymentMode;

import com.brivotec.sylario.iap.ui.SylaRioDialogFragment;
import com.brivotec.sylario.iap.ui.OceanProgressListener;
import com.brivotec.sylario.iap.ui.PaymentWebView;

import org.greenrobot.eventbus.EventBus;

public class PaymentWebViewClient extends WebViewClient {
    public final PaymentWebView webView;
    public final OrderInfo orderInfo;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Progress is reset and the dialog hidden for each finished page except the exact base
        // url, which is skipped here, so its dialog stays up.
        if (webView.pageProgressListener != null && !webView.finished && !url.equals(webView.baseUrl)) {
            PaymentWebView.PageProgressListener progressListener = webView.pageProgressListener;
            OceanProgressListener oceanProgressListener = (OceanProgressListener) progressListener;
            oceanProgressListener.progressBar.setProgress(0);
            AppUtils.dismissDialog(oceanProgressListener.fragment.progressDialog);
        }
        // Reaching the exact back url ends the flow. failed is set first, so a repeated finish of
        // the same url posts no second event. The event carries the channel name and code 1, and
        // then the progress dialog and fragment are dismissed.
        if (!webView.failed && webView.pageProgressListener != null && !webView.finished && url.equals(orderInfo.backUrl)) {
            webView.failed = true;
            PaymentWebView.PageProgressListener progressListener = webView.pageProgressListener;
            OceanProgressListener oceanProgressListener = (OceanProgressListener) progressListener;
            SylaRioDialogFragment fragment = oceanProgressListener.fragment;
            EventBus.getDefault().post(new PaymentMode(fragment.channelName, 1));
            fragment.dismissAllowingStateLoss();
            AppUtils.dismissDialog(oceanProgressListener.fragment.progressDialog);
            oceanProgressListener.fragment.dismissAllowingStateLoss();
            return;
        }
        // Submit the order once a page on the same host and scheme as the base url has loaded
        Uri uri = Uri.parse(url);
        Uri baseUri = Uri.parse(webView.baseUrl);
        // Only host and scheme are compared, so a page at another path or with a query on the same
        // host and scheme still qualifies.
        if (uri.getHost() != null && uri.getHost().equals(baseUri.getHost()) && uri.getScheme() != null
                && uri.getScheme().equals(baseUri.getScheme()) && webView.enabled && orderInfo != null) {
            // The submission runs on the main handler 100 ms later instead of inside this
            // callback.
            webView.mainHandler.postDelayed(new SubmitOrderTask(webView, orderInfo), 100L);
        }
        // enabled is cleared after the first finished page of any url, so only that first page can
        // trigger a submission; later loads of the base host do not resubmit.
        webView.enabled = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Loads of the blank url, which the error paths use to clear the page, do not show the
        // progress dialog.
        if (!url.equals(webView.blankUrl)) {
            PaymentWebView.PageProgressListener progressListener = webView.pageProgressListener;
            if (progressListener != null) {
                OceanProgressListener oceanProgressListener = (OceanProgressListener) progressListener;
                SylaRioDialogFragment.showProgressDialog(oceanProgressListener.fragment);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        int code = errorResponse.getStatusCode();
        String url = request.getUrl().toString();
        // startsWith also matches the back url followed by a query or path. The status code is not
        // checked, so any HTTP error there ends the flow, and finished is set before the blank
        // page loads.
        if (webView.pageProgressListener != null && url.startsWith(orderInfo.backUrl)) {
            PaymentWebView.PageProgressListener progressListener = webView.pageProgressListener;
            String errorMsg = webView.getContext().getString(StringRes2.payment_error);
            OceanProgressListener oceanProgressListener = (OceanProgressListener) progressListener;
            EventBus.getDefault().post(PaymentMode.createWithLabel(oceanProgressListener.fragment.channelName, "SylaRio Error"));
            AppUtils.dismissDialog(oceanProgressListener.fragment.progressDialog);
            oceanProgressListener.fragment.dismissAllowingStateLoss();
            webView.finished = true;
            view.loadUrl(webView.blankUrl);
        }
    }

    public PaymentWebViewClient(PaymentWebView webView, OrderInfo orderInfo) {
        this.webView = webView;
        this.orderInfo = orderInfo;
    }
}
