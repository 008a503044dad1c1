/*
 * Handler looked up by name that receives JSON data, a JsCallback and a weak Activity reference.
 */
package com.brivotec.handler;

import android.app.Activity;

import com.brivotec.jsbridge.JsCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public interface NamedHandler {
    String getName();

    void handle(JSONObject data, JsCallback callback, WeakReference<Activity> target);
}
