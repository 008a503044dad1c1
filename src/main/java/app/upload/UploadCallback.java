/*
 * Bridges OkHttp's callback thread to the main thread for one upload. Both handlers post a
 * runnable to Uploader.mainHandler, FailureRunnable for I/O failures and ResponseRunnable for any
 * HTTP response, and those runnables call the app-level Callback held here.
 */
package app.upload;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;

import d.a.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;

public class UploadCallback implements okhttp3.Callback {

    public final Uploader uploader;

    /**
     * The app callback; Uploader.upload returns early without enqueuing when it is null.
     */
    public final Callback<UploadResult> callback;

    public UploadCallback(Uploader uploader, Callback<UploadResult> callback)
    {
        this.uploader = uploader;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        Log.e("", "### OK_HTTP_CLIENT onFailure : " + e);
        Uploader.mainHandler.post(new FailureRunnable(this, e));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body is read here on OkHttp's thread, before the post, because it can be read only
        // once. Reading can throw IOException, which propagates from this method.
        String body = response.body().string();
        Log.e("", "### OK_HTTP_CLIENT onResponse : " + body);
        Handler handler = Uploader.mainHandler;
        // Clears only pending posts tokened with this callback; other uploads' results on the shared
        // handler are left to run.
        handler.removeCallbacksAndMessages(this);
        // The response object travels with the body so the runnable can check the status code on
        // the main thread.
        handler.post(new ResponseRunnable(this, body, response));

    }
}
