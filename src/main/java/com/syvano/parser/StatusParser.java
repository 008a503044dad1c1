/*
 * Singleton that reads a status object into a CacheState: a flag derived from "status" and a
 * timestamp from "nextups".
 */
package com.syvano.parser;

import android.text.TextUtils;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.CacheState;

import org.json.JSONObject;

public class StatusParser implements ResponseParser<CacheState, JSONObject> {
    private static final StatusParser INSTANCE = new StatusParser();

    private StatusParser() {

    }

    public static StatusParser getInstance() {
        return INSTANCE;
    }

    @Override
    public CacheState parse(JSONObject object) {
        // There is no null guard, so object must be non-null.
        CacheState state = new CacheState();
        String status = object.optString("status");
        // The expired field is true only when status equals "OK", ignoring case. A missing status
        // gives false. A missing "nextups" gives timestamp 0.
        state.expired = !TextUtils.isEmpty(status) && "OK".equalsIgnoreCase(status);
        state.timestamp = object.optLong("nextups");
        return state;
    }
}
