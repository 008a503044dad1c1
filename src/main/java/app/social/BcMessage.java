/*
 * Wraps a JSON object as a message whose type is its bc_type field read as a decimal int.
 */
package app.social;

import org.json.JSONObject;

/**
 * broadcast message model
 */
public class BcMessage {
    public final int type;
    public final JSONObject data;

    /**
     * @param type 消息类型
     */
    public BcMessage(int type, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Returns null after printing the stack trace when bc_type is missing or not an integer; data
     * keeps the whole JSON, bc_type included.
     */
    public static BcMessage parse(JSONObject json) {
        BcMessage message = null;
        String typeText = json.optString("bc_type");
        try {
            int type = Integer.parseInt(typeText);
            message = new BcMessage(type, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }
}
