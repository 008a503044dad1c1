package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class TencentReportCallback implements Callback {
    public static final TencentReportCallback INSTANCE = new TencentReportCallback();

    @Override
    public final void onComplete(RequestError error, Object response) {
        JSONObject json = (JSONObject) response;
    }
}
