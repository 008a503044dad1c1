package app.message.chat;

import p.Unit;
import p.p.a.Function1;

/**
 * Carries an optional unread callback. When null, observe registers nothing.
 */
public final class ChatContactWrapper {
    public Function1<? super Boolean, Unit> callback;
}
