package app.module.webview.media.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an image url into a file for the web bridge's share actions, on a background thread,
 * and tells the listener on the main thread the file's path ("" when the download failed).
 */
public class ImageDownloader {
    private static volatile ImageDownloader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Told the downloaded file's path, or "" on failure. */
    public interface ImageDownloadListener {
        void onDownloaded(String path);
    }

    public static ImageDownloader getInstance() {
        if (instance == null) {
            synchronized (ImageDownloader.class) {
                if (instance == null) {
                    instance = new ImageDownloader();
                }
            }
        }
        return instance;
    }

    public void download(final String url, final File file, final ImageDownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            deliver(listener, "");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(listener, fetch(url, file));
            }
        }, "image-download").start();
    }

    private String fetch(String url, File file) {
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return "";
                }
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
                return file.getAbsolutePath();
            } finally {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return "";
        }
    }

    private void deliver(final ImageDownloadListener listener, final String path) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloaded(path);
            }
        });
    }
}
