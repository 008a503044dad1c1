/*
 * A web view subclass that holds the image browser's state: the image URL, the raw template
 * resource id, the base URL used when loading that template, an optional page-load listener, and a
 * main-thread handler. Its destroy also clears that handler's queue.
 */
package com.video.live.ui.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.brivotec.iap.webview.AdvanceWebView;

public class RawBrowserWebView extends AdvanceWebView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String imageUrl;
    public PageLoadListener pageLoadListener;
    public String baseUrl = "http://localhost:35645/";
    public int htmlResId;

    public RawBrowserWebView(Context context) {
        super(context);
    }

    public RawBrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RawBrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public void destroy() {
        super.destroy();
        // Passing null removes every pending callback and message, so nothing posted to this
        // handler runs after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }



    public void setPageLoadListener(PageLoadListener listener) {
        pageLoadListener = listener;
    }

    /**
     * All three callbacks have empty defaults, so an implementation overrides only the events it
     * needs.
     */
    public interface PageLoadListener {

        default void onPageLoadStart() {
        }

        default void onPageLoadProgress(int progress) {
        }

        default void onPageLoadFinish() {
        }
    }
}
