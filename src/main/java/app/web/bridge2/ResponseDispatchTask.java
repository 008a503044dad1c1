/*
 * Second step after MessageParseTask: on the handler's thread, it passes the parsed message and
 * its method field to the listener's dispatch.
 */
package app.web.bridge2;

import java.util.Objects;

import app.message.json.JsonIncomeMessage;

public final class ResponseDispatchTask implements Runnable {
    public final WebSocketListener bridge;
    public final JsonIncomeMessage message;

    public ResponseDispatchTask(WebSocketListener bridge, JsonIncomeMessage message) {
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public final void run() {
        WebSocketListener bridge = this.bridge;
        JsonIncomeMessage message = this.message;
        // A task built without a listener fails here with a NullPointerException before reading
        // the message.
        Objects.requireNonNull(bridge);
        String string = message.method;
        bridge.dispatch(string, message);
    }
}
