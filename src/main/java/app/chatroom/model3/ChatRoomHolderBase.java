/*
 * Empty base class with no fields or methods.
 */
package app.chatroom.model3;

public class ChatRoomHolderBase {
}
