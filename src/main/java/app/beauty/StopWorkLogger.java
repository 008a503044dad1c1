/*
 * Completion callback for a stop work request. It builds a text line from the error and the JSON
 * body, and neither success nor failure changes any state. Data that is not a JSONObject throws
 * ClassCastException at the cast.
 */
package app.beauty;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class StopWorkLogger implements Callback {
    public static final StopWorkLogger instance = new StopWorkLogger();

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        JSONObject jSONObject = (JSONObject) data;
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        String message = "stop work result: " + requestError + " " + jSONObject + " } ";
    }
}
