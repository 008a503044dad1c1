/*
 * Runs HTTP requests asked for by a page in a WebView and sends each reply back through that
 * call's JsCallback. post, get, delete and put each read "url" from the call's arguments. Except
 * get, they also read a "params" object and send it as a JSON body. Each gets an H5Service from
 * the shared client and enqueues the call with a parser that hands the parsed object to a
 * Callback. Every Callback ends in deliverResult, which puts an error object in place of the
 * result when the request failed.
 */
package com.brivotec.jsbridge.support;

import android.webkit.WebView;

import app.parser.AppUtils;
import com.brivotec.aweb.H5Service;
import app.webview.jsbridge.JsCallback;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import net.valnelor.parse.JsonObjectParser;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 用于与网络相关的操作
 */
public class NetWorkBridge extends BaseBridge {
    /**
     * One provider is shared by all four request methods; each call asks it for a service through
     * createService rather than keeping one.
     */
    public ApiProvider<H5Service> client = new ApiProvider<H5Service>("") {
    };

    public NetWorkBridge(String id, WebView webView) {
        super(id, webView);
    }

    public void post(final JSONObject params, final JsCallback jsCallback) {
        // When either check is true the method returns without sending a request, and jsCallback
        // is never answered.
        if (isDetached() || isUrlEmpty(params)) {
            return;
        }

        String url = params.optString("url");
        // optJSONObject returns null when "params" is missing or is not an object, so
        // buildJsonBody can receive null.
        JSONObject json = params.optJSONObject("params");
        H5Service service = client.createService();
        Callback c = new Callback() {
            @Override
            public void onComplete(RequestError e, Object o) {
                // A null o casts cleanly and is passed on as a null result; any other
                // non-JSONObject type throws ClassCastException here.
                JSONObject result = (JSONObject) o;
                deliverResult(NetWorkBridge.this, jsCallback, e, result);
            }
        };
        service.post(url, ApiProvider.buildJsonBody(json)).enqueue(new d.a.net.parse.JsonObjectParser<>(c, JsonObjectParser.INSTANCE));
    }

    public void get(final JSONObject params, final JsCallback jsCallback) {
        if (isDetached() || isUrlEmpty(params)) {
            return;
        }

        String url = params.optString("url");
        H5Service service = client.createService();
        Callback c = new Callback() {
            @Override
            public void onComplete(RequestError e, Object o) {
                JSONObject result = (JSONObject) o;
                deliverResult(NetWorkBridge.this, jsCallback, e, result);
            }
        };
        // GET sends no body, so any "params" field in the arguments is ignored.
        service.fetch(url).enqueue(new d.a.net.parse.JsonObjectParser<>(c, JsonObjectParser.INSTANCE));
    }

    public void delete(final JSONObject params, final JsCallback jsCallback) {
        if (isDetached() || isUrlEmpty(params)) {
            return;
        }

        String url = params.optString("url");
        JSONObject json = params.optJSONObject("params");
        H5Service service = client.createService();
        Callback c = new Callback() {
            @Override
            public void onComplete(RequestError e, Object o) {
                JSONObject result = (JSONObject) o;
                deliverResult(NetWorkBridge.this, jsCallback, e, result);
            }
        };
        service.delete(url, ApiProvider.buildJsonBody(json)).enqueue(new d.a.net.parse.JsonObjectParser<>(c, JsonObjectParser.INSTANCE));
    }

    public void put(final JSONObject params, final JsCallback jsCallback) {
        if (isDetached() || isUrlEmpty(params)) {
            return;
        }

        String url = params.optString("url");
        JSONObject json = params.optJSONObject("params");
        H5Service service = client.createService();
        Callback c = new Callback() {
            @Override
            public void onComplete(RequestError e, Object o) {
                JSONObject result = (JSONObject) o;
                deliverResult(NetWorkBridge.this, jsCallback, e, result);
            }
        };
        service.put(url, ApiProvider.buildJsonBody(json)).enqueue(new d.a.net.parse.JsonObjectParser<>(c, JsonObjectParser.INSTANCE));
    }

    public void onSocketSend(JSONObject param, JsCallback jsCallback) {
        // invokeJsMethod is called with the fixed name "onSocketSend" before invokeCallback, and
        // both receive the same jsCallback.
        invokeJsMethod("onSocketSend", param, jsCallback);
        invokeCallback(jsCallback);
    }

    /**
     * Builds the reply for a finished request. On failure the given result is dropped and replaced
     * by an object holding only err_code and err_msg. For example, an error with statusCode 404
     * gives err_code 404, with its reason under err_msg. A null jsCallback means the reply is
     * silently dropped.
     */
    public static void deliverResult(NetWorkBridge bridge, JsCallback jsCallback, RequestError e,
        JSONObject result) {
        // Throws NullPointerException for a null bridge before any reply is sent.
        Objects.requireNonNull(bridge);
        if (e != null) {
            result = new JSONObject();
            AppUtils.putJsonSafely(result, "err_code", e.statusCode);
            AppUtils.putJsonSafely(result, "err_msg", e.reason);
        }
        if (jsCallback != null) {
            jsCallback.sendResult(result);
        }
    }

}
