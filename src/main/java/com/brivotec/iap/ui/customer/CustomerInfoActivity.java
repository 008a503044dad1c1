/*
 * Hosts a JS-bridge web page that collects payer details for a gateway. The start overloads pass a
 * gateway and a URL, either given directly or built by buildPayerUrl, as intent extras. onCreate
 * reads them and registers with JsMethodBus and EventBus, and onDestroy undoes both registrations.
 * The page calls getUserInfo to receive profile fields, and savePayerInfo to show a progress
 * dialog and post PayData. Incoming PayCode events then dismiss that dialog when the code is 2 or
 * close the activity when it is 1.
 */
package com.brivotec.iap.ui.customer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivotec.jsbridge.JSBrowserActivity;
import com.brivotec.user.domain.User;

import app.ui.ids.ViewIds;
import payer.PayData;
import payer.PayCode;
import app.webview.jsbridge.JsCallback;
import app.module.webview.bus.JsMethod;
import app.module.webview.bus.JsMethodBus;
import app.user.UserSession;
import app.language.LanguageManager;
import app.util2.DeviceInfo;
import app.parser.AppUtils;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class CustomerInfoActivity extends JSBrowserActivity {
    /**
     * Read from the "gateway" extra in onCreate and attached to every PayData posted by
     * savePayerInfo.
     */
    public String gateway = "";

    public ProgressDialog progressDialog;

    /**
     * An empty payerUrl falls back to the built-in page. Parameters are appended unencoded, joined
     * with "&" after "?" or, if the base already has a query, after "&". For example, with gateway
     * "g", session "s1", sku "k9" and a base without "?", the URL ends
     * "?lang=L&vcode=C&ui_lang=U&gateway=g&payment=s1&sku_id=k9". A null argument is appended as
     * the text "null".
     */
    public static String buildPayerUrl(String gateway, String sessionId, String skuId, String payerUrl) {
        if (TextUtils.isEmpty(payerUrl)) {
            payerUrl = "https://payer.example/payer/index.html";
        }
        String url = payerUrl;

        if (!TextUtils.isEmpty(url)) {
            StringBuilder urlSb = new StringBuilder(url);

            if (!url.contains("?")) {
                urlSb.append("?");
            } else {
                urlSb.append("&");
            }

            urlSb.append("lang=");
            urlSb.append(LanguageManager.getInstance().getCurrentLanguage());
            urlSb.append("&");
            urlSb.append("vcode=");
            Context context = AppUtils.getAppContext();
            urlSb.append(DeviceInfo.getAppChannel(context));
            urlSb.append("&");
            urlSb.append("ui_lang=");
            urlSb.append(LanguageManager.getInstance().getUiLanguage());
            urlSb.append("&");
            urlSb.append("gateway=");
            urlSb.append(gateway);
            urlSb.append("&");
            urlSb.append("payment=");
            urlSb.append(sessionId);
            urlSb.append("&");
            urlSb.append("sku_id=");
            urlSb.append(skuId);

            url = urlSb.toString();
        }

        return url;
    }

    /**
     * Puts the extras that onCreate ("gateway") and addBrowserFragment ("url") read back.
     */
    public static void start(Context context, String gateway, String url) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("gateway", gateway);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Passes an empty payerUrl so buildPayerUrl uses its default page.
     */
    public static void start(Context context, String gateway, String sessionId, String skuId) {
        start(context, gateway, buildPayerUrl(gateway, sessionId, skuId, ""));
    }

    public static void start(Context context, String gateway, String sessionId, String skuId, String payerUrl) {
        start(context, gateway, buildPayerUrl(gateway, sessionId, skuId, payerUrl));
    }

    @JsMethod(name = "getUserInfo")
    public void getUserInfo(JSONObject data, JsCallback jsCallback) {
        // Collects the current user's fields plus both language settings into one JSON object,
        // which is returned only when the page supplied a callback.
        User user = UserSession.INSTANCE.getCurrentUser();
        JSONObject payloadObj = new JSONObject();
        AppUtils.putJsonSafely(payloadObj, "avatar", user.avatar);
        AppUtils.putJsonSafely(payloadObj, "userName", user.name);
        AppUtils.putJsonSafely(payloadObj, "userId", user.id);
        AppUtils.putJsonSafely(payloadObj, "gender", user.gender);
        AppUtils.putJsonSafely(payloadObj, "birthday", user.birthday);
        AppUtils.putJsonSafely(payloadObj, "age", user.flags);
        AppUtils.putJsonSafely(payloadObj, "country", user.medalsJson);
        AppUtils.putJsonSafely(payloadObj, "lang", LanguageManager.getInstance().getCurrentLanguage());
        AppUtils.putJsonSafely(payloadObj, "ui_lang", LanguageManager.getInstance().getUiLanguage());
        AppUtils.putJsonSafely(payloadObj, "accountType", user.accountType);

        if (jsCallback != null) {
            jsCallback.sendResult(payloadObj);
        }
    }

    @Override
    public void addBrowserFragment() {
        // The URL comes from the "url" extra set by start; commitAllowingStateLoss keeps the add
        // from throwing if state was already saved.
        browserFragment = new BrowserFragment();
        browserFragment.url = getIntent().getStringExtra("url");
        getSupportFragmentManager().beginTransaction().add(ViewIds.js_fragment_container, browserFragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing from savePayerInfo and drops both bus
        // registrations made in onCreate.
        AppUtils.dismissDialog(progressDialog);
        JsMethodBus.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayCode payment) {
        boolean completed = (payment.code == 2);
        if (completed) {
            AppUtils.dismissDialog(progressDialog);
            return;
        }

        completed = (payment.code == 1);
        if (completed) {
            finish();
        }
    }

    @JsMethod(name = "savePayerInfo")
    public void savePayerInfo(JSONObject data, JsCallback jsCallback) {
        // An earlier dialog is dismissed before the field is replaced, so repeated calls never
        // leave an orphaned dialog on screen.
        if (this.progressDialog != null) {
            AppUtils.dismissDialog(this.progressDialog);
        }

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCanceledOnTouchOutside(true);
        AppUtils.showDialog(this.progressDialog);
        // The page's raw JSON and the gateway are posted; the dialog stays up until a PayCode with
        // code 2 arrives, the user touches outside it, or the activity is destroyed.
        EventBus.getDefault().post(new PayData(data, this.gateway));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.gateway = getIntent().getStringExtra("gateway");
        JsMethodBus.getInstance().register(this);

        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // JsMethodBus registration is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
