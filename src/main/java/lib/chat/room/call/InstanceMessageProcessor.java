package lib.chat.room.call;

import app.chat.message.listener.ChatMessageListener;

/**
 * Holds the listener that receives the IM messages of calls (the call signalling); set by
 * AppBootstrap.
 */
public final class InstanceMessageProcessor {
    public static ChatMessageListener callLifecycleListener;
}
