package com.syvano;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra statistics parameters a page adds to the events of feeds opened from it: the page's
 * channel name and its key/value pairs (e.g. "topic" with the topic id).
 */
public class RequestParams {
    public final String name;
    public final Map<String, String> params;

    private RequestParams(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public static RequestParams create(String name, HashMap<String, String> params) {
        return new RequestParams(name, params != null ? params : new HashMap<String, String>());
    }
}
