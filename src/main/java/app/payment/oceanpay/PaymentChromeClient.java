/*
 * Chrome callbacks for the payment web view. Loading progress drives the progress bar and dialog,
 * and a fallback video poster avoids returning a null bitmap. Below API 23, an error-like page
 * title ends the payment. Each branch reads the shared PaymentWebView's listener, blank url and
 * finished flag, and the listener is cast to OceanProgressListener without a check.
 */
package app.payment.oceanpay;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.sylario.StringRes2;
import app.parser.AppUtils;
import app.payment.dialog.PaymentMode;

import com.brivotec.sylario.iap.ui.SylaRioDialogFragment;
import com.brivotec.sylario.iap.ui.OceanProgressListener;
import com.brivotec.sylario.iap.ui.PaymentWebView;

import org.greenrobot.eventbus.EventBus;

public class PaymentChromeClient extends WebChromeClient {
    public final PaymentWebView webView;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        String url = view.getUrl();
        // The error paths load the blank url to clear the page, so its progress is ignored and
        // does not reopen the progress dialog.
        if ((url == null || !url.equals(webView.blankUrl)) && webView.pageProgressListener != null) {
            PaymentWebView.PageProgressListener progressListener = webView.pageProgressListener;
            OceanProgressListener oceanProgressListener = (OceanProgressListener) progressListener;
            oceanProgressListener.progressBar.setProgress(newProgress);
            SylaRioDialogFragment.showProgressDialog(oceanProgressListener.fragment);
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap bitmap = null;
        try {
            bitmap = super.getDefaultVideoPoster();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 1x1 RGB_565 bitmap is returned when the superclass gives null or throws, so callers
        // always receive a bitmap.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        return bitmap;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Below API 23 onReceivedHttpError is not delivered, so the page title stands in for the
        // status. For example, a title of "404 Not Found" matches, while a lowercase "error" does
        // not.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && (title.contains("400") || title.contains("404") || title.contains("500") || title.contains("Error"))) {
            if (webView.pageProgressListener != null) {
                PaymentWebView.PageProgressListener progressListener = webView.pageProgressListener;
                String errorMsg = webView.getContext().getString(StringRes2.payment_error);
                OceanProgressListener oceanProgressListener = (OceanProgressListener) progressListener;
                EventBus.getDefault().post(PaymentMode.createWithLabel(oceanProgressListener.fragment.channelName, "SylaRio Error"));
                AppUtils.dismissDialog(oceanProgressListener.fragment.progressDialog);
                oceanProgressListener.fragment.dismissAllowingStateLoss();
            }
            // Setting finished stops PaymentWebViewClient.onPageFinished from acting on later
            // pages; the blank page then replaces the error page.
            webView.finished = true;
            view.loadUrl(webView.blankUrl);
        }
    }

    public PaymentChromeClient(PaymentWebView webView) {
        this.webView = webView;
    }
}
