package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

import org.json.JSONObject;

public final class GiftListCallback implements Callback {
    public static final GiftListCallback INSTANCE = new GiftListCallback();

    @Override
    public final void onComplete(RequestError error, Object response) {
        JSONObject json = (JSONObject) response;
        List<String> list = GiftRepository.IMAGE_URLS;
    }
}
