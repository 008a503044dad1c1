/*
 * Singleton over the tab_order_list preferences that gives the feed tab order as a JSON array and
 * as a comma-separated string. getTabs builds its array from defaultTabs, so getTabOrderString
 * yields the two default names in a fixed order.
 */
package com.syvano.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.brivotec.utils.JsonUtils;
import com.brivotec.utils.UiHelpers.PreferenceStore;

import org.json.JSONArray;
import org.json.JSONException;

public class TabOrderPref extends PreferenceStore {

    private static volatile TabOrderPref instance;
    public TabOrderPref(Context context) {
        super(context, "tab_order_list");
    }

    /**
     * Only the context from the first call is used.
     */
    public static TabOrderPref getInstance(Context context) {
        if (instance == null) {
            synchronized (TabOrderPref.class) {
                if (instance == null) {
                    instance = new TabOrderPref(context);
                }
            }
        }
        return instance;
    }

    private static JSONArray defaultTabs () {
        JSONArray array = new JSONArray();
        array.put(JsonUtils.newBuilder().put("name", "trending").build());
        array.put(JsonUtils.newBuilder().put("name", "following").build());
        return array;
    }

    public JSONArray getTabs() {
        return defaultTabs();
    }

    /**
     * Null or empty strings are ignored, so a saved order can never be cleared through this
     * method.
     */
    public void saveTabOrder(String orderString) {
        if (TextUtils.isEmpty(orderString)) {
            return;
        }
        putString("tab_order_list", orderString);
    }

    // format as "trending,following"
    public String getTabOrderString() {
        try {
            JSONArray tabs = getTabs();

            if (tabs == null) {
                return "";
            }

            StringBuilder builder = new StringBuilder();
            // A comma follows every name but the last, so two tabs give trending,following, one
            // tab gives just its name, and an empty array gives an empty string.
            for (int i = 0; i < tabs.length(); i++) {
                String name = tabs.getJSONObject(i).getString("name");
                if (i != tabs.length() - 1) {
                    builder.append(name).append(",");
                } else {
                    builder.append(name);
                }
            }
            return builder.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
