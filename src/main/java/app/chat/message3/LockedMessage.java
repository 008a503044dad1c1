/*
 * Locked media message whose JSON content holds price, locked and content_time. The getters return
 * 0 or false when the payload did not parse, while setContentTime and unlock edit the payload and
 * serialize it back into content.
 */
package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LockedMessage extends Message {
    /**
     * Final, so the setters change this one object and copy its text back into content.
     */
    public final JSONObject payload;
    public int pendingPrice;

    public LockedMessage(String str, String str2) {
        super(str, str2);
        this.payload = ContextUtils.parseJsonObject(str2);
    }

    public long getContentTime() {
        if (this.payload == null) {
            return 0L;
        }
        return this.payload.optLong("content_time");
    }

    public int getPrice() {
        if (this.payload == null) {
            return 0;
        }
        return this.payload.optInt("price");
    }

    public boolean isLocked() {
        return this.payload != null && this.payload.optBoolean("locked");
    }

    public void setContentTime(long j) {
        try {
            // Needs a parsed payload. Content is rewritten after the change so the stored text
            // matches the payload.
            this.payload.put("content_time", j);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.content = this.payload.toString();
    }

    public LockedMessage unlock() {
        try {
            // A JSONException here is only logged, but content is still refreshed from the
            // payload.
            this.payload.put("locked", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.content = this.payload.toString();
        // Returns this so the call can be chained.
        return this;
    }
}
