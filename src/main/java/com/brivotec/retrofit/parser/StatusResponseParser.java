/*
 * Singleton parser that turns a JSON response into a success flag: true only when its "status"
 * field equals "OK", ignoring case.
 */
package com.brivotec.retrofit.parser;

import android.text.TextUtils;

import org.json.JSONObject;

public class StatusResponseParser implements ResponseParser<Boolean, JSONObject> {
    private StatusResponseParser(){}

    private static final StatusResponseParser instance = new StatusResponseParser();

    public static StatusResponseParser getInstance(){
        return instance;
    }

    @Override
    public Boolean parse(JSONObject resp) {
        if (resp == null){
            return false;
        }

        String status = resp.optString("status");
        if (TextUtils.isEmpty(status)){
            return false;
        }

        // For example, "ok" and "Ok" give true, while "FAIL", an empty string or a missing field
        // gives false.
        return "OK".equalsIgnoreCase(status);
    }
}
