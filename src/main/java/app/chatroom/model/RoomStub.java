/*
 * Holds no state: the constructor takes a code, a message and Kotlin's DefaultConstructorMarker
 * but stores none of them.
 */
package app.chatroom.model;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class RoomStub {
    public RoomStub(int code, String message, DefaultConstructorMarker marker) {}
}
