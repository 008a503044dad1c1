package com.brivotec.screenshot;

import android.webkit.WebView;

import app.module.webview.screenshot.ScreenShotCallback;
import app.module.webview.screenshot.ScreenShotThread;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Saves a WebView screenshot for the short-video web bridge: the region given by the page's
 * "image_coordinate" (x, y, w, h, r; the whole view without it) is written to a JPEG file on a
 * background thread (ScreenShotThread) and the callback gets the file path.
 */
public final class WebViewScreenshot {

    /** Told the saved file's path (on the main thread); nothing is told on failure. */
    public interface SaveCallback {
        void onSaved(String filePath);
    }

    private WebViewScreenshot() {
    }

    public static void captureAsync(WebView webView, File file, JSONObject params, final SaveCallback callback) {
        if (webView == null) {
            return;
        }
        JSONObject area = params != null ? params.optJSONObject("image_coordinate") : null;
        if (area == null) {
            area = new JSONObject();
        }
        ScreenShotThread thread = new ScreenShotThread(new WeakReference<>(webView),
                (float) area.optDouble("x", 0), (float) area.optDouble("y", 0),
                (float) area.optDouble("w", 0), (float) area.optDouble("h", 0),
                (float) area.optDouble("r", 1), file, new ScreenShotCallback() {
                    @Override
                    public void onSaved(String filePath) {
                        if (callback != null) {
                            callback.onSaved(filePath);
                        }
                    }
                });
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }
}
