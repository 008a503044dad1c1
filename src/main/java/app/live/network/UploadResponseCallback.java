/*
 * Turns an OkHttp upload response into a callback result delivered on the main thread. onResponse
 * reads the body on the OkHttp thread. It then posts a runnable to FileUploadService's shared
 * handler, which checks the HTTP code, parses the JSON and either passes the urls object to the
 * upload result parser or reports a RequestError. Body-read errors and network errors go through
 * onFailure, which posts a -1 error the same way.
 */
package app.live.network;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.upload.UploadResultParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadResponseCallback implements okhttp3.Callback {

    public final FileUploadService service;

    public final Callback callback;

    public UploadResponseCallback(FileUploadService service, Callback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        final String responseBody;
        try {
            // An OkHttp body can be read only once, so it is captured here before posting. A read
            // error is rerouted to onFailure and nothing else runs.
            responseBody = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        Log.e("", "### OK_HTTP_CLIENT onResponse : " + responseBody);
        Handler mainHandler = FileUploadService.mainHandler;
        // Clears only pending messages tied to this callback, so an undelivered result from an
        // earlier upload is still delivered when this one arrives.
        mainHandler.removeCallbacksAndMessages(this);

        final Callback callback = this.callback;

        Runnable callbackRunnable = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // The HTTP status picks the branch. For example, a 500 with err_code 12 and
                    // err_msg "x" yields RequestError(12, "x"). Missing fields give code 0 and an
                    // empty message.
                    int code = response.code();
                    int successCode = 200;
                    boolean success = code == successCode;
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        if (!success) {
                            int errCode = jsonObject.optInt("err_code");
                            String errMsg = jsonObject.optString("err_msg");
                            callback.onComplete(new RequestError(errCode, errMsg), null);
                        } else {
                            // A 200 alone is not enough. Success is reset and set again only when
                            // status equals OK, ignoring case. So a 200 with status "ok" succeeds,
                            // while a 200 without a status fails with the raw body as the message.
                            success = false;
                            String status = jsonObject.optString("status");
                            if (!TextUtils.isEmpty(status)) {
                                String ok = "OK";
                                success = ok.equalsIgnoreCase(status);
                            }

                            if (success) {
                                JSONObject data = jsonObject.optJSONObject("urls");
                                // The urls object is passed to the parser as is, even when the key
                                // is absent.
                                callback.onComplete(null, (Object) (UploadResultParser.getInstance()).parse(data));
                            } else {
                                callback.onComplete(new RequestError(-1, responseBody), null);
                            }
                        }
                    } catch (Throwable error) {
                        // Any throwable is reported as a -1 error, whether it comes from invalid
                        // JSON or from the callback itself. A throw from the callback means the
                        // callback is called twice.
                        callback.onComplete(new RequestError(-1, error.toString()), null);
                    }
                }
            }
        };
        mainHandler.post(callbackRunnable);
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        Log.e("", "### OK_HTTP_CLIENT onFailure : " + e);

        final Callback callback = this.callback;
        Runnable callbackRunnable = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete(new RequestError(-1, e.toString()), null);
                }

            }
        };
        // Failures are delivered on the main thread too, and like onResponse they do not clear
        // other uploads' pending messages.
        FileUploadService.mainHandler.post(callbackRunnable);

    }
}
