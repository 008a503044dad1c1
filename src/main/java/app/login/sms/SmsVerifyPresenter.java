/*
 * Requests an SMS verification code for a phone number. It checks for a network connection and a
 * non-empty number first, then shows loading and builds a JSON body with the account type, the
 * number and, when one can be computed, an app hash derived from the package name and its first
 * usable signature. The request goes out through the repository's UserApi, and its reply is parsed
 * by StatusParser and delivered to SmsCodeCallback, which ends the loading state.
 */
package app.login.sms;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import com.brivotec.user.ui.login.activity.SmsVerifyView;

import app.live.network.UserService;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.user.repository.UserRepository;
import app.user.repository.api.UserApi;
import app.sms.retriever.AppHashHelper;
import app.login.sms2.LoginStrings;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import com.simple.mvp.Releasable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsVerifyPresenter extends Releasable<SmsVerifyView> {
    /**
     * Typed as UserRepository but used as the ApiProvider whose getApi result is cast to UserApi.
     */
    public UserRepository loginService;

    public SmsVerifyPresenter() {
        this.loginService = new UserService();
    }

    public void sendSmsCode(String smsNumber) {
        // With no network, only a short toast appears; the view is not told and loading never
        // starts.
        if (!DeviceInfo.isNetworkConnected(getContext())) {
            ToastUtils.showShort(getContext(), LoginStrings.no_network);
        } else if (TextUtils.isEmpty(smsNumber)) {
            if (isViewAttached()) {
                // An empty number is reported as failure with a fresh RequestError and no request
                // is sent.
                getView().onFailed(new RequestError());
            }
        } else {
            if (isViewAttached()) {
                getView().showLoading();
            }
            Context context = getContext();
            List<String> appCodes = new ArrayList<>();
            try {
                String packageName = context.getPackageName();
                // Each signature of the app's own package yields one hash; a null hash is skipped.
                Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
                for (Signature signature : signatures) {
                    String hash = AppHashHelper.buildAppHash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appCodes.add(String.format("%s", hash));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A lookup failure is only logged, so the request still goes out, just without
                // app_hash.
                Log.e(AppHashHelper.LOG_TAG, "Unable to find package to obtain hash.", e);
            }
            // Only the first hash is sent; with none, appHash is the empty string.
            String appHash = appCodes.size() > 0 ? appCodes.get(0) : "";
            ApiProvider provider = this.loginService;
            SmsCodeCallback callback = new SmsCodeCallback(this);
            JSONObject params = new JSONObject();
            try {
                params.put("account_type", "sms");
                params.put("account_id", smsNumber);
            } catch (JSONException e) {
                // put only fails for a null key, which cannot happen here
            }
            if (!TextUtils.isEmpty("")) {
                AppUtils.putJson(params, "mode", "");
            }
            // app_hash is left out of the body unless a hash was found.
            if (appHash != null && !TextUtils.isEmpty(appHash)) {
                AppUtils.putJson(params, "app_hash", appHash);
            }
            ((UserApi) provider.getApi()).sendVerifyCode(ApiProvider.toRequestBody(params)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        }
    }
}
