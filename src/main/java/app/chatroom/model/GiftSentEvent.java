package app.chatroom.model;

/**
 * Posted on the EventBus when the user has sent a gift from the room's gift bar (a free gift from
 * the system): the gift, the count and the system record the gift came from. The room's event
 * handler reports it to the server.
 */
public class GiftSentEvent {
    public final int giftId;
    public final int count;
    public final String giftRecordId;

    public GiftSentEvent(int giftId, int count, String giftRecordId) {
        this.giftId = giftId;
        this.count = count;
        this.giftRecordId = giftRecordId;
    }
}
