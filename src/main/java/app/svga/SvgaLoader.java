/*
 * Process-wide loader that downloads SVGA files by URL into a DiskLruCache, decodes them on one
 * background thread and posts results through the main handler. The constructor queues cache setup
 * on the executor, so diskCache is null until SvgaCacheInitializer runs. That job is queued first
 * on the one-thread executor, so load tasks queued on it later find the cache set, unless opening
 * failed. loadAsync wraps the callback and queues an SvgaFileLoadTask, which calls fetchFile and
 * then the parser.
 */
package app.svga;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.memory.MemoryInfoHolder;
import app.memory.MemoryConfig;
import app.util2.DeviceInfo;
import app.util2.ExceptionHandler;
import app.net.dns.TimedDnsResolver;
import app.net.report.RequestReportHelper;
import app.parser.AppUtils;
import app.svga.cache.DiskLruCache;
import java.io.File;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import com.opensource.svgaplayer.SVGAParser;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
/**
 * load file from network
 */
public final class SvgaLoader {
    /**
     * Built when the class loads, which runs all the constructor setup, including queuing the
     * cache job.
     */
    public static final SvgaLoader INSTANCE = new SvgaLoader();
    /**
     * Bound to the main looper; SvgaCallbackWrapper posts every result through it.
     */
    public final Handler mainHandler;
    public final SVGAParser svgaParser;
    public final File cacheDir;
    /**
     * Declared as MemoryConfig but built as MemoryInfoHolder, which SvgaFileLoadTask casts it back
     * to.
     */
    public final MemoryConfig memoryChecker;
    public final OkHttpClient okHttpClient;
    /**
     * Volatile because the cache job writes it on the executor thread and fetchFile reads it. It
     * stays null until that job succeeds.
     */
    public volatile DiskLruCache diskCache;
    /**
     * Volatile so the double-checked creation in getExecutor publishes the new pool to other
     * threads.
     */
    public volatile ExecutorService executor;

    public SvgaLoader() {
        Looper looper = Looper.getMainLooper();
        this.mainHandler = new Handler(looper);
        this.svgaParser = new SVGAParser(AppUtils.getAppContext());
        File cacheDir = AppUtils.getCacheDirectory(AppUtils.getAppContext());
        this.cacheDir = new File(cacheDir, "svga");
        // The cache job needs only cacheDir, which is set just above, so it can be queued before
        // the remaining fields are assigned.
        ExecutorService executorService = this.getExecutor();
        executorService.submit(new SvgaCacheInitializer(this));
        this.memoryChecker = new MemoryInfoHolder();
        OkHttpClient.Builder builder= new OkHttpClient.Builder();
        builder.dns(new TimedDnsResolver(Dns.SYSTEM));
        // The connect limit is 10 s, reads and writes get 60 s each, and the whole call, including
        // the body download, gets 120 s.
        builder.callTimeout(120L, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        this.okHttpClient = builder.build();
    }

    /**
     * Blocking lookup that returns the cached file for a URL key and downloads it first on a miss.
     * It returns null while the cache is not open, and it makes a synchronous network call, so it
     * must stay off the main thread.
     */
    @WorkerThread
    public final File fetchFile(String key) {
        if (this.diskCache == null) {
            return null;
        } else {
            File file = this.diskCache.get(key);
            if (file != null) {
                return file;
            } else {
                DiskLruCache diskCache = this.diskCache;
                Request.Builder builder = new Request.Builder();
                // This runs outside the try below, so a key that OkHttp cannot parse as a URL
                // throws out of fetchFile. SvgaFileLoadTask's catch then completes with
                // MemoryConfig.config.
                builder.url(key);
                Request request = builder.build();

                try {
                    // Runs the call synchronously through the Firebase Performance wrapper so the
                    // request is traced.
                    Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                    try {
                        ResponseBody body = response.body();
                        // With no body or an error status nothing is stored, and the lookup below
                        // returns whatever the cache holds.
                        if (body != null && response.isSuccessful()) {
                            InputStream inputStream=body.byteStream();
                            // The body is streamed into the cache under the URL key. The response
                            // is closed in finally even when put throws.
                            diskCache.put(key, inputStream);
                            inputStream.close();
                        }
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    try {
                        Context context = AppUtils.getAppContext();
                        // unknown-host failures are only reported while the network is available
                        if (!(e instanceof UnknownHostException) || DeviceInfo.isNetworkAvailable(context)) {
                            ExceptionHandler.logException(e, "svga_downloader_okhttp_error", null);
                            FirebaseCrashlytics.getInstance().setCustomKey("networkType", DeviceInfo.getNetworkType(context));
                            FirebaseCrashlytics.getInstance().setCustomKey("networkOperatorName", DeviceInfo.getNetworkOperatorName(context));
                            FirebaseCrashlytics.getInstance()
                                    .setCustomKey("networkAccessMode", DeviceInfo.getNetworkAccessMode(context).toString());
                            FirebaseCrashlytics.getInstance().setCustomKey("isHttps", request.isHttps());
                            String method = request.method();
                            FirebaseCrashlytics.getInstance().setCustomKey("method", method == null ? "" : method);
                            HttpUrl url = request.url();
                            String host;
                            // Empty strings take the place of a null method, host or request text,
                            // so each custom key gets a value.
                            if (url == null || (host = url.host()) == null) {
                                host = "";
                            }
                            FirebaseCrashlytics.getInstance().setCustomKey("host", host);
                            String requestText = request.toString();
                            FirebaseCrashlytics.getInstance().setCustomKey("url", requestText != null ? requestText : "");
                            ExceptionHandler.reportException(e, "svga_downloader_okhttp_error", RequestReportHelper.buildParams(request, e));
                        }
                    } catch (Throwable t) {
                        // A failure while reporting is swallowed, so the method still reaches the
                        // final cache lookup.
                        t.printStackTrace();
                    }
                    e.printStackTrace();
                }
                return this.diskCache.get(key);
            }
        }
    }

    /**
     * Double-checked creation. The unlocked check skips the class lock on the common path, and the
     * check under the lock stops two threads from both building a pool. A pool that is shut down
     * or terminated is replaced by a new one-thread pool.
     */
    public ExecutorService getExecutor() {
        if (this.executor == null || executor.isTerminated() || executor.isShutdown()) {
            synchronized (SvgaLoader.class) {
                if (executor == null || executor.isTerminated() || executor.isShutdown()) {
                    ThreadFactory threadFactory = SvgaThreadFactory.THREAD_FACTORY;
                    executor = Executors.newFixedThreadPool(1, threadFactory);
                }
            }
        }

        return this.executor;
    }

    /**
     * An empty or null key completes at once with MemoryConfig.config through the wrapper, so even
     * that result arrives later via the main handler.
     */
    public void loadAsync(String key, int width, int height, SVGAParser.ParseCompletion callback) {
        SvgaCallbackWrapper wrapper = new SvgaCallbackWrapper(this, callback);
        if (TextUtils.isEmpty(key)) {
            wrapper.onComplete(MemoryConfig.config);
        } else {
            this.getExecutor().submit(new SvgaFileLoadTask(this, key, width, height, wrapper));
        }
    }



    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes. Each byte gives two characters through
     * %02x, for 32 in all. If getting the digest or the bytes throws, for example on null text,
     * the builder is still empty and an empty string is returned.
     */
    public static String md5Hex(String text) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes("UTF-8"));
            for (byte b : digest.digest()) {
                builder.append(String.format("%02x", b));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
