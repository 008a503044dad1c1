/*
 * Singleton ResponseParser that returns the given JSONObject unchanged, for callers that want the
 * parsed JSON body itself as the result.
 */
package com.brivotec.retrofit.parser;

import org.json.JSONObject;

public class PassThroughParser implements ResponseParser<JSONObject, JSONObject> {
    private PassThroughParser(){}

    private static final PassThroughParser instance = new PassThroughParser();

    public static PassThroughParser getInstance(){
        return instance;
    }

    @Override
    public JSONObject parse(JSONObject jsonObject) {
        return jsonObject;
    }
}
