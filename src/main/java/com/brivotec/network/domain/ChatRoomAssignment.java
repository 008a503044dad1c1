package com.brivotec.network.domain;

/**
 * A chat-room order (assignment) of the assignment list, as app.parser.ChatRoomAssignmentParser
 * reads it: the room and its host, the call type ("voice"/"video"), topic, the level range a user
 * must be in (levelMin..levelMax), its length, member info, price and the host's order count.
 * status is what the server says about this user and the order: STATUS_OPEN when the user may
 * take it.
 */
public class ChatRoomAssignment {

    public static final int STATUS_OPEN = 1;

    public String chatRoomId = "";
    public String hostName = "";
    public String hostIcon = "";
    public String callType = "";
    public String topic = "";
    public int hostOrderNum;
    public int levelMax;
    public int levelMin;
    /** Length in seconds. */
    public int duration;
    public String numInfo = "";
    public int price;
    public int status;

    /** The user may take this order. */
    public boolean isAvailable() {
        return status == STATUS_OPEN;
    }

    /** The user may enter the order's room (the server checked the level range). */
    public boolean isEnterable() {
        return isAvailable();
    }
}
