/*
 * Hosts an HTML player page, read from a raw resource and loaded against a base URL, and controls
 * it by calling JavaScript functions in that page. initialize must run first: it configures the
 * WebView, registers a JavaScript bridge built from the listener set and the main-thread handler,
 * and loads the page. Each control method posts a javascript: URL to the main-thread handler, so
 * it may be called from any thread. destroy clears pending posts before the base class marks the
 * view destroyed.
 */
package com.belvalin.library.video.iframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.brivotec.utils.StorageHelpers.StreamUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * 统一封装所有的IFrame播放集
 */
public class IFramePlayer extends AdvanceWebView {
    /**
     * Used when the constructor gets a null or empty base URL; it becomes the page origin passed
     * to loadDataWithBaseURL.
     */
    private String baseUrl = "http://localhost:35643/";
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same set instance is handed to the bridge in initialize and returned by getListeners; as
     * a HashSet it ignores a listener that is already present.
     */
    private Set<PlayerEventListener> listeners = new HashSet<PlayerEventListener>();
    private int htmlResId;

    public IFramePlayer(Context context, String baseUrl, int htmlResId) {
        super(context);
        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;
        }
        this.htmlResId = htmlResId;
    }

    /**
     * Appends "\n" after every line, so the result always ends with a newline unless it is empty;
     * on a read failure it returns whatever was read so far, possibly an empty string.
     */
    private static String readRawResource(Context context, int resId) {
        StringBuilder rlt = new StringBuilder("");
        BufferedReader br = null;
        try {
            InputStream is = context.getResources().openRawResource(resId);
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                rlt.append(line);
                rlt.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //release
            StreamUtils.closeQuietly(br);
        }
        return rlt.toString();
    }

    /**
     * 转义拼接进JS单引号字符串的内容
     */
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled again; for example, it's becomes it\'s.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public boolean addListener(PlayerEventListener listener) {
        // Returns false for a null listener and for one that is already registered.
        return listener != null && listeners.add(listener);
    }

    public void cueVideo(final String videoId, final float startSeconds) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // startSeconds is concatenated as a Java float, so 12.5f with id abc gives
                // cueVideo('abc', 12.5); a null id ends up as the text null inside the quotes.
                loadUrl("javascript:cueVideo('" + escapeJs(videoId) + "', " + startSeconds + ")");
            }
        });
    }

    @Override
    public void destroy() {
        if (handler != null) {
            // Removes every queued JavaScript call so none runs after teardown; posts made later
            // still reach loadUrl, which the base class then ignores.
            handler.removeCallbacksAndMessages(null);
        }

        super.destroy();
    }

    public Set<PlayerEventListener> getListeners() {
        return listeners;
    }

    public void initialize(PlayerEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }

        final WebSettings webSettings = getSettings();
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setSupportZoom(false);
        getSettings().setSupportMultipleWindows(false);
        getSettings().setAppCacheEnabled(true);

        // The app cache is kept in the app-private directory named cache and capped at 3 * 1024 *
        // 1024 = 3,145,728 bytes.
        final String cacheDirPath = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        getSettings().setAppCachePath(cacheDirPath);
        getSettings().setAppCacheMaxSize(3 * 1024 * 1024);

        // setMediaPlaybackRequiresUserGesture exists from API 17 (JELLY_BEAN_MR1) on; turning it
        // off lets the page start playback without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // The bridge is added before the page loads, because a JavaScript interface becomes
        // visible to the page only from the next load on.
        addJavascriptInterface(new IFramePlayerJsBridge(listeners, handler), "YouTubePlayerBridge");
        loadDataWithBaseURL(baseUrl, readRawResource(getContext(), htmlResId), "text/html", "utf-8", null);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap defaultBitmap = null;
                try {
                    defaultBitmap = super.getDefaultVideoPoster();
                } catch (Exception e) {
                    // do nothing
                }

                // Falls back to a 1x1 RGB_565 bitmap when the platform returns null or throws, so
                // a poster bitmap is always returned.
                return defaultBitmap == null ? Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565) : defaultBitmap;
            }
        });
    }

    public void loadVideo(final String videoId, final float startSeconds) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:loadVideo('" + escapeJs(videoId) + "', " + startSeconds + ")");
            }
        });
    }

    public void pause() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:pauseVideo()");
            }
        });
    }

    public void play() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:playVideo()");
            }
        });
    }

    public void seekTo(final int millis) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:seekTo(" + millis + ")");
            }
        });
    }

    public void stop() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:stopVideo()");
            }
        });
    }
}
