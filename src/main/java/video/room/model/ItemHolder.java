package video.room.model;

import app.chat.message3.Message2;

/**
 * Wraps a message item that can be replaced later.
 */
public class ItemHolder {

    public Message2 item;

    public ItemHolder(Message2 item) {
        this.item = item;
    }
}
