/*
 * Adds page commands for posts, chat rooms, profiles, feeds, tags and media on top of the bridge
 * chain. Nearly every method forwards its request by name through invokeJsMethod to JsMethodBus
 * receivers. They differ in the guards checked first, such as a required id key or a live
 * activity, and in whether an empty reply follows. openPage alone works locally, starting an
 * activity named by the request.
 */
package com.brivotec.jsbridge.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.webview.jsbridge.JsCallback;

import java.util.Iterator;

import org.json.JSONObject;

public class BrowserBridge extends NetWorkBridge {
    public BrowserBridge(String name, WebView webView) {
        super(name, webView);
    }

    /**
     * Every value is stored as its toString text. For example, {"id":5,"tags":[1,2]} gives id "5"
     * and tags "[1,2]", and JSONObject.NULL becomes "null".
     */
    public static Bundle jsonToBundle(JSONObject jSONObject) {
        Bundle bundle = new Bundle();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            bundle.putString(next, jSONObject.opt(next).toString());
        }
        return bundle;
    }

    /**
     * Forwarded without a reply here. The callback goes to the receivers.
     */
    public void base64ToLocal(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("base64ToLocal", jSONObject, jsCallback);
    }

    /**
     * Forwarded and answered only while the activity is alive. Otherwise the page gets no reply.
     */
    public void clickPostAudio(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isActivityGone()) {
            invokeJsMethod("clickPostAudio", jSONObject, jsCallback);
            invokeCallback(jsCallback);
        }
    }

    /**
     * Forwarded and answered without checking the activity.
     */
    public void clickPostBtn(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("clickPostBtn", jSONObject, jsCallback);
        invokeCallback(jsCallback);
    }

    public void clickPostImage(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isActivityGone()) {
            invokeJsMethod("clickPostImage", jSONObject, jsCallback);
            invokeCallback(jsCallback);
        }
    }

    public void clickPostPhoto(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isActivityGone()) {
            invokeJsMethod("clickPostPhoto", jSONObject, jsCallback);
            invokeCallback(jsCallback);
        }
    }

    public void enterChatRoom(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isActivityGone()) {
            invokeJsMethod("enterChatRoom", jSONObject, jsCallback);
            invokeCallback(jsCallback);
        }
    }

    /**
     * Replies come only from receivers that use the callback.
     */
    public void getRoomInfo(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("getRoomInfo", jSONObject, jsCallback);
    }

    public void getUserInfo(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("getUserInfo", jSONObject, jsCallback);
    }

    public void mediaToLocal(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("mediaToLocal", jSONObject, jsCallback);
    }

    public void openComment(JSONObject jSONObject, JsCallback jsCallback) {
        // A missing or empty feedId drops the call with no reply.
        if (!TextUtils.isEmpty(getStringParam(jSONObject, "feedId"))) {
            if (!isActivityGone()) {
                invokeJsMethod("openComment", jSONObject, jsCallback);
                invokeCallback(jsCallback);
            }
        }
    }

    public void openDeepLink(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isActivityGone()) {
            invokeJsMethod("openDeepLink", jSONObject, jsCallback);
            invokeCallback(jsCallback);
        }
    }

    public void openFamilyPage(JSONObject jSONObject, JsCallback jsCallback) {
        // Forwarded only, with no empty reply afterwards.
        if (!isActivityGone()) {
            invokeJsMethod("openFamilyPage", jSONObject, jsCallback);
        }
    }

    public void openFeed(JSONObject jSONObject, JsCallback jsCallback) {
        if (!TextUtils.isEmpty(getStringParam(jSONObject, "feedId"))) {
            if (!isActivityGone()) {
                invokeJsMethod("openFeed", jSONObject, jsCallback);
                invokeCallback(jsCallback);
            }
        }
    }

    public void openPage(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isDetached() && !isActivityGone()) {
            // page must be a fully qualified class name that Class.forName can load. An empty
            // value is answered and the method returns.
            String stringParam = getStringParam(jSONObject, "page");
            if (TextUtils.isEmpty(stringParam)) {
                invokeCallback(jsCallback);
                Log.e("", "### openPage : page param is null !");
                return;
            }
            try {
                Log.e("", "### open page : " + stringParam);
                Context context = null;
                if (!isDetached()) {
                    context = getWebView().getContext();
                }
                // For example, {"page":"com.example.DetailActivity","id":7} starts that class with
                // extras page and id as strings, id being "7". An unknown class is printed and
                // still answered by the finally block.
                Intent intent = new Intent(context, Class.forName(stringParam));
                intent.putExtras(jsonToBundle(jSONObject));
                // The intent is started from the attached activity, while its component is built
                // with the web view's context.
                this.activityRef.get().startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                invokeCallback(jsCallback);
            }
        }
    }

    public void openProfile(JSONObject jSONObject, JsCallback jsCallback) {
        // Requires userId, just as openTagDetail below requires tagId. Without it nothing is
        // forwarded or replied.
        if (!TextUtils.isEmpty(getStringParam(jSONObject, "userId"))) {
            if (!isActivityGone()) {
                invokeJsMethod("openProfile", jSONObject, jsCallback);
                invokeCallback(jsCallback);
            }
        }
    }

    public void openTab(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isActivityGone()) {
            invokeJsMethod("openTab", jSONObject, jsCallback);
            invokeCallback(jsCallback);
        }
    }

    public void openTagDetail(JSONObject jSONObject, JsCallback jsCallback) {
        if (!TextUtils.isEmpty(getStringParam(jSONObject, "tagId"))) {
            if (!isActivityGone()) {
                invokeJsMethod("openTagDetail", jSONObject, jsCallback);
                invokeCallback(jsCallback);
            }
        }
    }

    public void playSvga(JSONObject jSONObject, JsCallback jsCallback) {
        // Forwarded only while the activity is alive, with no reply from this side.
        if (!isActivityGone()) {
            invokeJsMethod("playSvga", jSONObject, jsCallback);
        }
    }
}
