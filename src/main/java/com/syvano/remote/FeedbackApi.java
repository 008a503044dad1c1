package com.syvano.remote;

import com.syvano.config.ApiConfig;
import com.brivotec.retrofit.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.net.ApiProvider;

/**
 * Sends the user's feedback (contact e-mail and text) to the short-video service.
 */
public class FeedbackApi {
    private final ApiProvider<com.syvano.api.FeedbackApi> api = new ApiProvider<com.syvano.api.FeedbackApi>(ApiConfig.BASE_URL) {
    };

    public void submitFeedback(String email, String content, ResultCallback<Boolean> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
            body.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueueStatus(api.createService().submitFeedback(ApiProvider.buildJsonBody(body)), callback);
    }
}
