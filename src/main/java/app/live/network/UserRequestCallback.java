/*
 * Adapts an OkHttp call to the app's Callback. The response body is parsed as JSON on the OkHttp
 * thread. The result or error is then posted to UserService's main-thread handler through
 * JsonResultRunnable or IoErrorRunnable.
 */
package app.live.network;

import d.a.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRequestCallback implements okhttp3.Callback {

    public final UserService service;

    public final Callback callback;

    public UserRequestCallback(UserService service, Callback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read on the OkHttp thread. Unparseable text is posted to the callback as an
        // error instead of a result.
        String jsonStr = response.body().string();
        JSONObject json = null;
        try {
            // The HTTP status is not checked. Any body that parses as a JSON object is delivered
            // as a result, including an error body.
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            // The JSONException is wrapped in an IOException, so its text reaches the callback as
            // a -1 RequestError.
            UserService.mainHandler.post(new IoErrorRunnable(this.callback, new IOException(e)));
            return;
        }

        Callback callback = this.callback;
        UserService.mainHandler.post(new JsonResultRunnable(callback, json));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures take the same -1 error path on the main thread.
        UserService.mainHandler.post(new IoErrorRunnable(this.callback, e));
    }
}
