/*
 * Binds uploads to the file-upload base URL and holds the shared OkHttp client and main-thread
 * handler used by the upload callbacks.
 */
package app.live.network;

import android.os.Handler;
import android.os.Looper;

import app.links.config.UrlConfig;
import d.a.net.ApiProvider;
import d.a.request.AuthInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FileUploadService extends ApiProvider<Object> {

    /**
     * Built once in the static block. Connect, read and write time out after 180 seconds each, and
     * every request passes through the auth interceptor.
     */
    public static final OkHttpClient httpClient;

    /**
     * UploadResponseCallback posts its results here, so upload callbacks run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS);
        builder.addInterceptor(AuthInterceptor.INSTANCE);

        httpClient = builder.build();
    }

    public FileUploadService() {
        super(UrlConfig.DEFAULT.getFileUpload());
    }
}
