/*
 * Named handler whose name can be changed, as ProviderRegistry does for its fallback; handle does
 * nothing unless a subclass overrides it.
 */
package com.brivotec.handler;

import android.app.Activity;

import com.brivotec.jsbridge.JsCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseNamedHandler implements NamedHandler {
    protected String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void handle(JSONObject data, JsCallback callback, WeakReference<Activity> target) {

    }
}
