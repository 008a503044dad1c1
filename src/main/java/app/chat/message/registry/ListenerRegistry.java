/*
 * Holds the listener list. Callers synchronize on the list itself when they change it or copy it.
 */
package app.chat.message.registry;

import app.chat.message.listener.ChatMessageListener;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<ChatMessageListener> listeners = new ArrayList<>();
}
