/*
 * Empty marker interface; WebSocketRequest implements it and BridgeHolder stores one.
 */
package app.web.bridge2;

public interface MessageSink {
}
