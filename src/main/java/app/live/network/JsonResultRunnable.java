/*
 * When run, delivers a parsed JSON result to a callback. UserRequestCallback posts it to the main
 * handler.
 */
package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class JsonResultRunnable implements Runnable {

    public final Callback callback;
    public final JSONObject json;

    public JsonResultRunnable(Callback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        // If the callback throws while handling the result, it is called a second time with a -1
        // error and a null result.
        try {
            this.callback.onComplete(null, this.json);
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onComplete(new RequestError(-1, e.toString()), null);
        }
    }
}
