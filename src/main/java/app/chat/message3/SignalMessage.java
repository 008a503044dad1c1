/*
 * Control signal message whose JSON content carries sender, action, optional data and version.
 * create builds that JSON from a user, an action and a data object. The getters reparse content on
 * every call through getJson, which gives an empty object on bad JSON, so missing fields fall back
 * to defaults. isDial and isCallSignal sort signals by action.
 */
package app.chat.message3;

import android.text.TextUtils;

import app.common.util.CommonUtils;
import app.parser.ContextUtils;
import app.user.parse.UserParser;
import app.util2.JsonBuilder;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

public class SignalMessage extends Message {
    public static SignalMessage create(User user, String action, JSONObject data) {
        JSONObject jSONObject = new JSONObject();
        ContextUtils.putJsonSafely(jSONObject, "sender", buildSenderJson(user));
        ContextUtils.putJsonSafely(jSONObject, "action", action);
        // Data is added only when it is non-null; otherwise the key is left out and getData later
        // returns an empty object.
        if (data != null && (!((Object) data instanceof String) || !TextUtils.isEmpty((String) (Object) data))) {
            ContextUtils.putJsonSafely(jSONObject, "data", data);
        }
        // Fixed at 3. getVersion reads it back and gives 0 for content without the key.
        ContextUtils.putJsonSafely(jSONObject, "version", 3);
        String json = jSONObject.toString();
        return new SignalMessage(json);
    }

    public static JSONObject buildSenderJson(User user) {
        // A null user gives a null sender object.
        if (user == null) {
            return null;
        }
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("id", user.id);
        jsonBuilder.put("name", user.name);
        jsonBuilder.put("avatar", user.avatar);
        jsonBuilder.put("gender", user.gender);
        jsonBuilder.put("country", user.country);
        jsonBuilder.put("birthday", user.birthday);
        jsonBuilder.put("age", Integer.valueOf(user.flags));
        jsonBuilder.put("is_vip", user.getExtra("is_vip"));
        jsonBuilder.put("like_count", user.getExtra("like_count"));
        jsonBuilder.put("country_code", user.getExtra("country_code"));
        jsonBuilder.put("avatar_l", user.getExtra("avatar_l"));
        String userString = ContextUtils.getUserString(user, "level_info");
        // level_info is embedded as a nested object rather than a string, and as null when the
        // user has none.
        jsonBuilder.put("level_info", !TextUtils.isEmpty(userString) ? ContextUtils.parseJsonObject(userString) : null);
        jsonBuilder.put("show_video", ContextUtils.getUserString(user, "show_video"));
        return jsonBuilder.json;
    }

    public String getAction() {
        // Every getter reparses content, so each call costs a full JSON parse.
        return getJson().optString("action", "");
    }

    public int getAssignmentId() {
        // Each data getter follows the same pattern: a null data object is replaced by an empty
        // one so the default applies, and a missing assignment_id gives 0.
        JSONObject data = getData();
        if (data == null) {
            data = new JSONObject();
        }
        return data.optInt("assignment_id", 0);
    }

    public int getCallPrice() {
        JSONObject data = getData();
        if (data == null) {
            data = new JSONObject();
        }
        return data.optInt("call_price", 0);
    }

    public JSONObject getData() {
        // A missing or JSON-null data key gives a new empty object. A data value that is not an
        // object gives null, which is why the callers check for null.
        return !getJson().isNull("data") ? getJson().optJSONObject("data") : new JSONObject();
    }

    public int getDisplayDuration() {
        JSONObject data = getData();
        if (data == null) {
            data = new JSONObject();
        }
        return data.optInt("display_duration", 0);
    }

    public String getDisplayVideoUrl() {
        JSONObject data = getData();
        if (data == null) {
            data = new JSONObject();
        }
        return data.optString("display_video_url", "");
    }

    public String getRoomId() {
        JSONObject data = getData();
        if (data == null) {
            data = new JSONObject();
        }
        return data.optString("room_id", "");
    }

    public User getSender() {
        JSONObject optJSONObject = getJson().optJSONObject("sender");
        if (optJSONObject != null) {
            // Parsed by the shared UserParser; this returns null when no sender object is present.
            return UserParser.instance.parse(optJSONObject);
        }
        return null;
    }

    @Override
    public String getDisplayText() {
        // Only the send_gift action has its own label, and every other signal shows "New Message".
        return "send_gift".equals(getAction()) ? "[Gift]" : "New Message";
    }

    public byte[] getBytes() {
        // Uses the platform default charset, which is UTF-8 on Android.
        return TextUtils.isEmpty(this.content) ? new byte[0] : this.content.getBytes();
    }

    public JSONObject getJson() {
        JSONObject parseJsonObject = ContextUtils.parseJsonObject(this.content);
        return parseJsonObject == null ? new JSONObject() : parseJsonObject;
    }

    public int getVersion() {
        return getJson().optInt("version", 0);
    }

    public boolean isDial() {
        // Case-insensitive, unlike isCallSignal, so "DIAL" counts here but not there.
        return "dial".equalsIgnoreCase(getAction()) || "dial_audio".equalsIgnoreCase(getAction());
    }

    public boolean isCallSignal() {
        // Exact, case-sensitive match against a fixed list of 15 actions. getAction runs again for
        // each comparison, so content may be parsed up to 15 times.
        return "dial".equals(getAction()) || "dial_audio".equals(getAction()) || "answer".equals(getAction()) || "answer_reply".equals(getAction()) || "busy".equals(getAction()) || "refuse".equals(getAction()) || "hangup".equals(getAction()) || "ping".equals(getAction()) || "ping_response".equals(getAction()) || "input_state".equals(getAction()) || "host_task_remind".equals(getAction()) || "trumpet".equals(getAction()) || "assignment_dot".equals(getAction()) || "online".equals(getAction()) || "ferris_wheel_win_cons".equals(getAction());
    }

    @Override
    public String toString() {
        return CommonUtils.newStringBuilderFrom("SignalMessage{content='").append(this.content).append('\'').append('}').toString();
    }

    public SignalMessage(String content) {
        super("signal", content);
    }
}
