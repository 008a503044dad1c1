/*
 * Carries the optional callback that ChatContactModel subscribes to its unread flag.
 */
package app.message.chat;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ChatContactWrapper {
    public Function1<? super Boolean, Unit> callback;
}
