/*
 * Submit handler on the verify code screen: it reads the typed code and, when both code and phone
 * are present, shows loading, posts a verify action to the phone bind endpoint, and hands the
 * reply through a JsonObjectParser with RewardParser to VerifyCodeCallback.
 */
package app.bindphone.sms;

import android.text.TextUtils;
import android.view.View;

import app.analytics.events.CallEvents;
import app.common.util.CommonUtils;
import app.live.network.RewardParser;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import com.video.live.ui.phone.sms.EnterVerifyCodeActivity;
import com.video.live.ui.phone.sms.VerifyBindPhoneSmsPresenter;

import org.json.JSONObject;

import okhttp3.RequestBody;
public final class VerifyCodeClickListener implements View.OnClickListener {
    public final EnterVerifyCodeActivity activity;

    public VerifyCodeClickListener(EnterVerifyCodeActivity enterVerifyCodeActivity) {
        this.activity = enterVerifyCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The text is trimmed first, so a code made only of spaces counts as empty and the click
        // does nothing.
        String code = this.activity.codeLayout.getText().trim();
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(this.activity.phoneNumber)) {
            VerifyBindPhoneSmsPresenter presenter = this.activity.bindPhonePresenter;
            String phone = this.activity.phoneNumber;
            presenter.getView().showLoading();
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                JSONObject data = CommonUtils.jsonOf("phone", phone, "code", code);
                // The request body holds "action" set to "verify" and "data" set to the object
                // carrying the phone and the code.
                JSONObject body = new JSONObject();
                AppUtils.putJson(body, "action", "verify");
                AppUtils.putJson(body, "data", data);
                RequestBody requestBody = ApiProvider.createJsonBody(body);
                presenter.smsRepository.createService().postPhoneBindAction(requestBody)
                        .enqueue(new JsonObjectParser<>(new VerifyCodeCallback(presenter), RewardParser.INSTANCE));
            }
            // The event is recorded only when a request was sent, right after it was enqueued and
            // before any reply arrives.
            CallEvents.trackEvent("click_bind_phone_verify_code", null);
        }
    }
}
