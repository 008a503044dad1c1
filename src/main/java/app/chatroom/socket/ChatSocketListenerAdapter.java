/*
 * Abstract base that adds nothing; subclasses still implement all three listener callbacks.
 */
package app.chatroom.socket;

public abstract class ChatSocketListenerAdapter implements ChatSocketListener {
}
