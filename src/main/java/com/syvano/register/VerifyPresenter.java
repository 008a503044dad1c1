package com.syvano.register;

import com.syvano.config.ApiConfig;
import com.milavia.video.base.BasePresenter;
import com.syvano.api.SmsApi;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.net.ApiProvider;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the short-video service to send an SMS sign-in code to a phone number and tells the
 * attached view whether that worked.
 */
public class VerifyPresenter extends BasePresenter<VerifyView> {
    private final SmsApiClient client = new SmsApiClient();

    public void requestCode(String phoneNumber) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.createService().requestSmsCode(ApiProvider.buildJsonBody(body)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (response.isSuccessful()) {
                    getView().onVerifySucceeded();
                } else {
                    getView().onVerifyFailed();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().showError();
            }
        });
    }

    /** Retrofit service of the SMS endpoint on the short-video API base URL. */
    static class SmsApiClient extends ApiProvider<SmsApi> {
        SmsApiClient() {
            super(ApiConfig.BASE_URL);
        }
    }
}
