/*
 * Keeps one final MessageSink reference and does nothing with it.
 */
package app.web.bridge2;

public class BridgeHolder {
    public final MessageSink bridge;

    public BridgeHolder(MessageSink bridge) {
        this.bridge = bridge;
    }

}
