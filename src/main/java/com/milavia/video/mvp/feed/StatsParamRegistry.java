package com.milavia.video.mvp.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syvano.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The statistics parameters pages have registered under their channel name (a topic page
 * registers its topic id under "topic"); events of a feed from that channel get them added.
 */
public class StatsParamRegistry {
    private static final StatsParamRegistry INSTANCE = new StatsParamRegistry();

    private final Map<String, RequestParams> registered = new HashMap<>();

    private StatsParamRegistry() {
    }

    public static StatsParamRegistry getInstance() {
        return INSTANCE;
    }

    /** Replaces what was registered under the same name. */
    public synchronized void register(RequestParams params) {
        if (params != null && !TextUtils.isEmpty(params.name)) {
            registered.put(params.name, params);
        }
    }

    public synchronized void unregister(String name) {
        registered.remove(name);
    }

    /** Adds the parameters registered under channel to the event bundle; none when nothing is. */
    public synchronized void appendParams(String channel, Bundle bundle) {
        RequestParams params = channel != null ? registered.get(channel) : null;
        if (params == null || bundle == null) {
            return;
        }
        for (Map.Entry<String, String> entry : params.params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
    }

    public synchronized void clear() {
        registered.clear();
    }
}
