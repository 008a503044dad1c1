/*
 * Holds nothing; the constructor discards both the JSON object and the request error.
 */
package app.profile.data;

import org.json.JSONObject;

import d.a.error.RequestError;

public class JsonBinder {

    public JsonBinder(JSONObject json, RequestError error) {

    }
}
