/*
 * Shows a single image in a web view by loading an HTML template from a raw resource, with the
 * image URL written into it. The title and image URL arrive as XParam fields. initWidgets first
 * stores the URL and template id on the web view and configures it. It then reads the template,
 * substitutes the placeholder and loads the result against the view's base URL, and finally wires
 * the close button and title. onDestroy destroys the web view.
 */
package com.video.live.ui.browser;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.parser.AppUtils;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import d.y.a.h.browser.BrowserChromeClient;
import d.y.a.h.browser.BrowserWebViewClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

@XPath
public class ImageBrowserActivity extends DialCompatActivity {
    @XParam
    public String mTitle = "";
    @XParam
    public String mImageUrl;
    public RawBrowserWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.raw_browser_webview;
    }

    @Override
    public void initWidgets() {
        webView = (RawBrowserWebView) findViewById(R.id.payment_webview);
        ProgressBar progress = (ProgressBar) findViewById(com.appsflyer.R.id.progress_horizontal);


        // Must come before the template substitution below, which reads webView.imageUrl rather
        // than mImageUrl.
        webView.setImageUrl(mImageUrl);
        // The template id must be set here because openRawResource further down reads it from the
        // view.
        webView.htmlResId = R.raw.image_browser;
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new BrowserWebViewClient(webView));
        webView.setWebChromeClient(new BrowserChromeClient(webView));

        // Load the HTML template from the raw resource and insert the image url
        Context context = webView.getContext();
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        // Any read failure is only printed, and whatever was appended so far, possibly nothing, is
        // still loaded as the page.
        try {
            InputStream stream = context.getResources().openRawResource(webView.htmlResId);
            reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                // readLine drops line terminators, so a newline is appended to keep the template's
                // line structure.
                builder.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is still null if openRawResource or the reader setup threw; it is closed
            // quietly in every case.
            AppUtils.closeQuietly(reader);
        }
        // Every {PLACEHOLDER} in the template gets the HTML-escaped url; for example "a&b" is
        // inserted as "a&amp;b".
        webView.loadDataWithBaseURL(webView.baseUrl,
                builder.toString().replace("{PLACEHOLDER}", TextUtils.htmlEncode(webView.imageUrl)),
                "text/html", "utf-8", null);
        // The anonymous listener overrides nothing, so every page-load event falls through to the
        // interface's empty defaults.
        webView.setPageLoadListener(new RawBrowserWebView.PageLoadListener() {

        });

        View closeButton = findViewById(R.id.back_button);
        closeButton.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_textview)).setText(mTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initWidgets never assigned the view.
        if (webView != null) {
            webView.destroy();
        }
        dimissLoading();
    }
}
