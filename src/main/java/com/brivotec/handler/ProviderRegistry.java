/*
 * Singleton that routes a named call to the handler registered under that name. If no handler has
 * that name, the call goes to a fallback handler renamed to the requested name. Registering a
 * second handler with the same name replaces the first, and calls with an empty name are ignored.
 */
package com.brivotec.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.brivotec.jsbridge.JsCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProviderRegistry {
    private static final ProviderRegistry instance = new ProviderRegistry();
    private BaseNamedHandler fallbackHandler;
    private Map<String, NamedHandler> providers = new HashMap<>();

    public static ProviderRegistry getInstance() {
        return instance;
    }

    private ProviderRegistry() {

    }

    public void setFallbackHandler(BaseNamedHandler handler) {
        this.fallbackHandler = handler;
    }

    public void register(NamedHandler provider) {
        if (provider != null) this.providers.put(provider.getName(), provider);
    }

    public void dispatch(String name, JSONObject data, JsCallback callback, WeakReference<Activity> target) {
        if (!TextUtils.isEmpty(name)) {
            NamedHandler provider = providers.get(name);
            if (provider != null) {
                provider.handle(data, callback, target);
            } else if (fallbackHandler != null) {
                // The single fallback instance is renamed before each call so it knows which name
                // it is handling; the name stays set until the next call renames it.
                fallbackHandler.setName(name);
                fallbackHandler.handle(data, callback, target);
            }
        }
    }
}
