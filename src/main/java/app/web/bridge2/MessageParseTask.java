/*
 * First step of handling an incoming text message. It parses the payload into a JsonIncomeMessage,
 * logs the raw text through the listener, then posts a ResponseDispatchTask to the listener's
 * handler so dispatch happens on that handler's thread.
 */
package app.web.bridge2;

import java.util.Objects;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public final class MessageParseTask implements Runnable {
    public final WebSocketListener bridge;
    public final String payload;

    public MessageParseTask(WebSocketListener bridge, String payload) {
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public final void run() {
        WebSocketListener bridge = this.bridge;
        String payload = this.payload;
        JsonIncomeMessage message;
        // Null, empty and unparsable payloads all become a message over an empty JSONObject. A
        // parse error is only printed, so dispatch still takes place.
        if (payload != null && payload.length() != 0) {
            JSONObject jSONObject = null;
            try {
                jSONObject = new JSONObject(payload);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // Unparsable payloads fall back to an empty message
            message = new JsonIncomeMessage(jSONObject == null ? new JSONObject() : jSONObject);
        } else {
            message = new JsonIncomeMessage(new JSONObject());
        }
        // The raw payload is logged, which prints "null" when it is null.
        bridge.logMessage("onMessage : " + payload);
        bridge.handler.post(new ResponseDispatchTask(bridge, message));
    }
}
