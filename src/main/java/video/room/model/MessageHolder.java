/*
 * Wraps one gift message in a final field set at construction.
 */
package video.room.model;

import app.chat.message3.GiftMessage;

public class MessageHolder {

    public final GiftMessage message;

    public MessageHolder(GiftMessage message) {
        this.message = message;
    }
}
