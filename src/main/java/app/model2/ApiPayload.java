/*
 * Carries a JSON reply object together with success and cached flags.
 */
package app.model2;

import org.json.JSONObject;

public class ApiPayload {
    public boolean cached;
    public JSONObject json;
    public boolean success;
}
