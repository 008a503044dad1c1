/*
 * Shows a full-screen dialog with a WebView that loads a checkout URL and reports the outcome
 * through EventBus. showPayment fills in the gateway, URL and success prefix before showing the
 * fragment. initWidgets then builds the WebView, wires the back button and title, configures the
 * WebView and loads the URL, in that order. When a finished page matches the success or fallback
 * prefix, the fragment posts PaymentMode(gateway, 1) and dismisses itself, while a cancel posts
 * PaymentMode.createSimple(gateway). Non-http links go to external apps, and the WebView is
 * destroyed with the fragment's view.
 */
package com.brivotec.iap.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.SafeDialogFragment;

import com.brivotec.iap.webview.AdvanceWebView;

import app.ui.ids.ViewIds;
import app.core.purchase.Layouts;
import app.purchase.StringResources;
import app.purchase.UiResourceIds;
import app.payment.dialog.WebPaymentCancelListener;
import app.payment.dialog.PaymentMode;
import app.util2.ToastUtils;
import app.parser.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
public class WebPaymentFragment extends SafeDialogFragment {
    /**
     * Checkout page to load; initWidgets aborts with a toast when it is null or empty.
     */
    public String url;
    /**
     * Prefix compared with startsWith against each finished page URL to detect success.
     */
    public String successUrl = "";
    /**
     * Passed unchanged into every PaymentMode event so subscribers know which gateway the result
     * belongs to.
     */
    public String gateway = "";
    public String fallbackUrl = "";
    public WebView webView;
    /**
     * Kept from onCreateDialog so initWidgets can make the dialog cancelable after the content is
     * ready.
     */
    public Dialog dialog;

    /**
     * Returns true for any non-null URL whose text does not start with "http", so both http and
     * https stay in the WebView and a link like "tel:123" is taken away from it. The intent is
     * only started when the package manager resolves at least one default activity, which avoids
     * launching an intent nothing can handle.
     */
    public static boolean openExternalApp(Activity activity, String url) {
        if (activity != null && url != null && !url.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            List<ResolveInfo> applist = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean result = (applist != null && !applist.isEmpty());

            if (result) {
                activity.startActivity(intent);
            }
            // Non-http links are never loaded in the WebView, even when no app can open them.
            return true;
        }

        return false;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // On an empty URL no WebView is built and setCancelable is never reached, so the dialog
        // keeps its default cancel behaviour.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(AppUtils.getAppContext(), "Params Error", Toast.LENGTH_SHORT);
            return;
        }

        this.webView = createWebView();
        ViewGroup rootView = (ViewGroup) findViewById(ViewIds.view_root);
        rootView.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View backButton = findViewById(ViewIds.back_button);
        backButton.setOnClickListener(new WebPaymentCancelListener(this));
        TextView titleText = (TextView) findViewById(ViewIds.title_textview);
        titleText.setText(getTitleText());

        // Settings and clients must be in place before loadPageUrl, or the first page would load
        // without progress tracking or the success check.
        setupWebView();
        loadPageUrl();
        dialog.setCancelable(true);
    }

    /**
     * A null or empty successUrl leaves the field at its initial value; the fragment is shown
     * under the tag "web_payment".
     */
    public static WebPaymentFragment showPayment(AppCompatActivity activity, String gateway, String checkoutUrl, String successUrl) {
        WebPaymentFragment fragment = new WebPaymentFragment();
        fragment.gateway = gateway;
        fragment.url = checkoutUrl;

        if (!TextUtils.isEmpty(successUrl)) {
            fragment.successUrl = successUrl;
        }
        fragment.show(activity.getSupportFragmentManager(), "web_payment");

        return fragment;
    }

    @Override
    public int getContentLayout() {
        return Layouts.layout_payment_fragment;
    }

    /**
     * Returns null when the fragment is detached; setupWebView and loadPageUrl both return early
     * on a null WebView.
     */
    public WebView createWebView() {
        if (getContext() == null) {
            return null;
        }

        return new AdvanceWebView(getActivity());
    }

    public String getTitleText() {
        return getString(StringResources.payment);
    }

    public void setupWebView() {
        if (webView == null) {
            return;
        }

        // Captured as final so both anonymous clients below can update the same bar.
        final ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progress_horizontal);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reaching the success or fallback page ends the payment flow.
                if (url.startsWith(successUrl) || (!TextUtils.isEmpty(fallbackUrl) && url.startsWith(fallbackUrl))) {
                    // dismissAllowingStateLoss is used so the dismiss does not throw if the page
                    // finishes after the activity saved its state.
                    EventBus.getDefault().post(new PaymentMode(gateway, 1));
                    dismissAllowingStateLoss();
                }

                // The bar resets to 0 after every finished page, whether or not it matched.
                progressBar.setProgress(0);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Request-based overload for newer API levels; both overloads route through
                // openExternalApp so behaviour is the same on all versions.
                if (request != null && request.getUrl() != null) {
                    String url = request.getUrl().toString();
                    if (openExternalApp(getActivity(), url)) {
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (openExternalApp(getActivity(), url)) {
                    return true;
                }


                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void loadPageUrl() {
        if (this.webView == null || TextUtils.isEmpty(this.url)) {
            return;
        }


        this.webView.loadUrl(this.url);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the dialog exists, so the window can be stretched to full width and height
        // and anchored at the bottom with the slide animation.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams attributeParams = window.getAttributes();

        attributeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributeParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributeParams);

        // The root view is also set to MATCH_PARENT because the window size alone does not resize
        // a root that was inflated with wrap-content params.
        ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mRootView.setLayoutParams(layoutParams);

        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setWindowAnimations(UiResourceIds.UI_BottomDialog_Animation);

        // A dim of 0 keeps the screen behind the white full-size window undimmed.
        window.setDimAmount(0.0F);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Fires on back press or an outside touch once cancelable, and posts a separate event from
        // the success path in onPageFinished.
        super.onCancel(dialog);
        EventBus.getDefault().post(PaymentMode.createSimple(gateway));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before any content is set on the dialog, which is
        // why it happens here, right after construction.
        dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (webView != null) {
            // destroy releases the WebView's resources; nulling the field makes later setup or
            // load calls return early instead of touching a destroyed view.
            webView.destroy();
        }

        webView = null;
    }
}
