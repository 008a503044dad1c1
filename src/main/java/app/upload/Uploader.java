/*
 * Sends a media file to the server as a multipart form POST and reports the outcome through a
 * Callback<UploadResult>. All instances share one static OkHttpClient, built once with the
 * platform's default trust managers and hostname verifier, 180-second timeouts and
 * AuthInterceptor, and one Handler on the main looper. upload checks its input, wraps the content
 * Uri or file in a ProgressRequestBody, adds the form fields and enqueues the call. UploadCallback
 * then posts the network outcome to mainHandler, so those results arrive on the main thread, while
 * input errors reach the callback synchronously on the caller's thread.
 */
package app.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.request.AuthInterceptor;

import app.parser.AppUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Uploader extends ApiProvider<Object>
{
    /**
     * Shared by every upload, so the timeouts and interceptor set in the static block apply to all
     * of them.
     */
    public static final OkHttpClient client;
    /**
     * Used by UploadCallback to move results from OkHttp's thread onto the main thread.
     */
    public static final Handler mainHandler;
    /**
     * Initialised before the static block runs because field initialisers and static blocks
     * execute in textual order.
     */
    public final static TrustManager[] trustManagers = defaultTrustManagers();

    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    static
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory sslSocketFactory = null;

        try
        {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (KeyManagementException e)
        {
            e.printStackTrace();
        }
        // The first trust manager is cast to X509TrustManager, as OkHttp needs it alongside the
        // socket factory built from the same array.
        builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
        builder.hostnameVerifier(hostnameVerifier);

        // 180 seconds for each of connect, read and write, giving slow large uploads room before
        // OkHttp fails the call.
        builder.connectTimeout(180L, TimeUnit.SECONDS);
        builder.readTimeout(180L, TimeUnit.SECONDS);
        builder.writeTimeout(180L, TimeUnit.SECONDS);
        // Adds the project's AuthInterceptor to every request this client sends.
        builder.addInterceptor(AuthInterceptor.INSTANCE);

        client = builder.build();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public Uploader(String appKey)
    {
        super(appKey);
    }

    // Platform default trust managers, so server certificates are checked
    private static TrustManager[] defaultTrustManagers()
    {
        try
        {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        }
        catch (NoSuchAlgorithmException | KeyStoreException e)
        {
            throw new IllegalStateException(e);
        }
    }


    /**
     * Returns without any callback when params or callback is null. Every other early exit, except
     * a null request body, reports a RequestError with code -1 directly on the calling thread.
     */
    public void upload(final UploadParams params, final Callback<UploadResult> callback, UploadProgressListener progressListener)
    {
        if (params == null || callback == null)
        {
            return;
        }

        Context context = AppUtils.getAppContext();
        int currentApiVersion = Build.VERSION.SDK_INT;
        // On Android 10 (API 29) and later the bytes come from params.uri through the
        // ContentResolver, so a Uri is required there.
        if (currentApiVersion >= Build.VERSION_CODES.Q)
        {
            if (params.uri == null) {
                RequestError error = new RequestError(-1, "Uri is null");
                callback.onComplete(error, null);
                return;
            }
        }

        final File file = params.file;
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        ProgressRequestBody fileBody = null;
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            Uri uri = params.uri;
            try {
                // Any failure opening the Uri is logged and leaves fileBody null, reported below
                // as "FileBody is null".
                InputStream is = context.getContentResolver().openInputStream(uri);
                fileBody = new ProgressRequestBody(MultipartBody.FORM, is);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fileBody == null) {
                RequestError error = new RequestError(-1, "FileBody is null");
                callback.onComplete(error, null);
                return;
            }
        } else {
            // Before Android 10 the file on disk is read directly, and it must exist.
            if (!file.exists()) {
                RequestError error = new RequestError(-1, "Media file is not exist");
                callback.onComplete(error, null);
                return;
            }
            fileBody = new ProgressRequestBody(MultipartBody.FORM, file);
        }

        // Progress is reported with params.file's path on every API level, even when the bytes
        // come from the Uri.
        fileBody.listener = new ProgressRequestBody.ProgressListener()
        {
            @Override
            public void onProgress(int progress)
            {
                Log.e("", "### upload progress : " + progress + " for : " + file.getAbsolutePath());
                if (progressListener != null)
                {
                    progressListener.onProgress(file.getAbsolutePath(), progress);
                }
            }
        };
        // The part's filename comes from params.file and is URL-encoded, e.g. "my photo.jpg" is
        // sent as "my+photo.jpg".
        multipartBuilder.addFormDataPart("file", URLEncoder.encode(file.getName()), fileBody);

        String ext = AppUtils.getFileExtension(file.getAbsolutePath());
        String type = params.type;
        // The extension also comes from params.file. When it is empty, the type picks a default,
        // case-insensitively: "audio" gives aac, "video" gives mp4, anything else jpg. For
        // example, a file named "clip" with type "Video" is sent with format mp4.
        if (TextUtils.isEmpty(ext))
        {
            if ("audio".equalsIgnoreCase(type))
            {
                ext = "aac";
            }
            else if ("video".equalsIgnoreCase(type))
            {
                ext = "mp4";
            }
            else
            {
                ext = "jpg";
            }
        }

        multipartBuilder.addFormDataPart("type", params.type);
        multipartBuilder.addFormDataPart("format", ext);
        multipartBuilder.addFormDataPart("from_camera", String.valueOf(params.fromCamera));
        // Unlike the extension default, this check is case-sensitive, so "Audio" gets no
        // audio_duration part.
        if ("audio".equals(params.type))
        {
            multipartBuilder.addFormDataPart("audio_duration", String.valueOf(0));
        }

        if (!TextUtils.isEmpty(params.useScenes))
        {
            multipartBuilder.addFormDataPart("usescenes", params.useScenes);
        }

        // Extras are added after the fixed fields, so a key such as "type" produces a second part
        // with that name rather than replacing the first.
        Bundle exParams = params.extras;
        if (exParams != null && !exParams.isEmpty())
        {
            Set<String> keys = exParams.keySet();
            try
            {
                for (String key : keys)
                {
                    // Values are sent as their toString text; an extra with a null value is skipped.
                    Object value = exParams.get(key);
                    if (value == null)
                    {
                        continue;
                    }
                    multipartBuilder.addFormDataPart(key, value.toString());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // A null body ends the upload without invoking the callback.
        RequestBody requestBody = buildRequestBody(multipartBuilder);
        if (requestBody == null)
        {
            return;
        }

        Request.Builder builder = new Request.Builder();
        // baseUrl is inherited from ApiProvider; the upload path is appended to it as is.
        builder.url(baseUrl + "v1/file/upload/");
        builder.post(requestBody);
        Request request = builder.build();

        // Enqueued through FirebasePerfOkHttpClient so the call is recorded by Firebase
        // Performance while it runs asynchronously on OkHttp's threads.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new UploadCallback(this, callback));
    }

    public RequestBody buildRequestBody(MultipartBody.Builder builder)
    {
        return builder.build();
    }

    /**
     * Receives the local file path with each new whole-percent value; calls arrive on OkHttp's
     * writer thread, not the main thread.
     */
    public interface UploadProgressListener {

        void onProgress(String filePath, int progress);
    }
}
