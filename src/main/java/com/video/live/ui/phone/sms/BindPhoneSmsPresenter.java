/*
 * Builds the request that asks the server to send a bind-phone SMS code and defines the view
 * contract that receives the result. The caller passes the full number, area digits included. The
 * view must be attached first, because sendVerifyCode starts by calling getView().showLoading().
 * The JSON reply is parsed with JsonStringParser and handed to a SendCodeCallback, which holds
 * this presenter.
 */
package com.video.live.ui.phone.sms;

import android.text.TextUtils;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.bindphone.sms.SendCodeCallback;
import app.api.SocialApi;
import app.live.network.JsonStringParser;
import app.live.network.UserActionRepository;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.common.util.CommonUtils;

import org.json.JSONObject;

import okhttp3.RequestBody;
public class BindPhoneSmsPresenter extends SafePresenter<BindPhoneSmsPresenter.BindPhoneSmsMvpView> {

    public UserActionRepository smsRepository = new UserActionRepository();

    public void sendVerifyCode(String phoneNumber) {
        getView().showLoading();
        // The callback keeps a reference to this presenter, so the response can reach whichever
        // view is attached when it arrives.
        SendCodeCallback callback = new SendCodeCallback(this);
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Request body is {"action":"send","data":{"phone":phoneNumber}}, posted to
            // SocialApi.postPhoneBindAction.
            JSONObject data = CommonUtils.newJsonObject("phone", phoneNumber);
            JSONObject request = new JSONObject();
            AppUtils.putJson(request, "action", "send");
            AppUtils.putJson(request, "data", data);
            RequestBody body = ApiProvider.createRequestBody(request);
            // The call is asynchronous: enqueue returns at once, and JsonObjectParser passes the
            // parsed reply to the callback later.
            this.smsRepository.getService().postPhoneBindAction(body)
                    .enqueue(new JsonObjectParser<>(callback, JsonStringParser.INSTANCE));
        }
    }

	/**
	 * Extends LoadingMvpView, which is where showLoading and dimissLoading come from, and adds the
	 * two outcomes of a send request.
	 */
	public interface BindPhoneSmsMvpView extends LoadingMvpView {

        void onVerifyCodeSendSuccess();

        void onVerifyCodeSendFailure(String msg);
    }
}
