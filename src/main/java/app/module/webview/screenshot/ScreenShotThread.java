package app.module.webview.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Saves a region of a WebView as a JPEG file. The region (x, y, w, h) is in page pixels and r is
 * the page-to-screen pixel ratio; w or h of 0 or less takes the whole view. The view is drawn on
 * the main thread, cropping and writing run on this thread, and the callback is told on the main
 * thread.
 */
public class ScreenShotThread extends Thread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WeakReference<WebView> webViewRef;
    private final float x;
    private final float y;
    private final float w;
    private final float h;
    private final float r;
    private final File file;
    private final ScreenShotCallback callback;

    public ScreenShotThread(WeakReference<WebView> webViewRef, float x, float y, float w, float h, float r,
                            File file, ScreenShotCallback callback) {
        super("webview-screenshot");
        this.webViewRef = webViewRef;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.r = r > 0 ? r : 1f;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Bitmap[] drawn = new Bitmap[1];
        final CountDownLatch latch = new CountDownLatch(1);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    WebView webView = webViewRef.get();
                    if (webView != null && webView.getWidth() > 0 && webView.getHeight() > 0) {
                        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
                        webView.draw(new Canvas(bitmap));
                        drawn[0] = bitmap;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    latch.countDown();
                }
            }
        });
        String path = null;
        try {
            latch.await(5, TimeUnit.SECONDS);
            Bitmap bitmap = drawn[0];
            if (bitmap != null) {
                path = save(crop(bitmap));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        final String savedPath = path;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (savedPath != null) {
                    callback.onSaved(savedPath);
                } else {
                    callback.onFailed();
                }
            }
        });
    }

    private Bitmap crop(Bitmap bitmap) {
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        int left = Math.max(0, Math.min(bitmap.getWidth() - 1, Math.round(x * r)));
        int top = Math.max(0, Math.min(bitmap.getHeight() - 1, Math.round(y * r)));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(w * r)));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(h * r)));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private String save(Bitmap bitmap) throws Exception {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
