package com.syvano.register;

import android.text.TextUtils;

import com.milavia.video.base.BasePresenter;
import com.syvano.Profile;
import com.syvano.prefs.UserProfilePref;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.net.ApiProvider;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in to the short-video service: by phone number and SMS code, with a profile from
 * a third-party login, or by reloading the signed-in profile. The profile the server answers with
 * is stored in UserProfilePref and shown on the attached view; failures call showError.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    private final UserApiClient client = new UserApiClient();

    /** Phone sign-in: creates (or signs in) the user identified by the phone number and SMS code. */
    public void registerWithAccount(String phoneNumber, String smsCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("login_type", "sms");
            body.put("phone", phoneNumber);
            body.put("code", smsCode);
            body.put("lang", UserProfilePref.getInstance().getLanguageSetting());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(client.createService().createUser(ApiProvider.buildJsonBody(body)));
    }

    /** Signs in with the profile a third-party login (Facebook, Google) returned. */
    public void submitProfile(String language, Profile profile) {
        if (profile == null) {
            onFailed();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("login_type", profile.loginType);
            body.put("uid", profile.uid);
            body.put("nickname", profile.nickname);
            body.put("avatar", profile.avatar);
            body.put("lang", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(client.createService().createUser(ApiProvider.buildJsonBody(body)));
    }

    /** Reloads the signed-in user's profile; language is the UI language to report. */
    public void registerByPhone(String language) {
        if (!TextUtils.isEmpty(language)) {
            UserProfilePref.getInstance().setLanguage(language);
        }
        send(client.createService().getMyProfile());
    }

    private void send(Call<ResponseBody> call) {
        if (getView() != null) {
            getView().showLoading();
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                JSONObject json = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        json = new JSONObject(response.body().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json == null) {
                    onFailed();
                    return;
                }
                Profile profile = UserProfilePref.getInstance().saveProfile(json);
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                if (profile != null && profile.isValid()) {
                    getView().showProfile(profile);
                } else {
                    getView().showError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onFailed();
            }
        });
    }

    private void onFailed() {
        if (getView() != null) {
            getView().hideLoading();
            getView().showError();
        }
    }
}
