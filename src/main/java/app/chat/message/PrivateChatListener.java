/*
 * An empty marker interface, implemented by PrivateChatMsgTransfer.
 */
package app.chat.message;

public interface PrivateChatListener {
}
