/*
 * Wraps one message in a mutable field that can be replaced.
 */
package video.room.model;

import app.chat.message3.Message;

public class ItemHolder {

    public Message item;

    public ItemHolder(Message item) {
        this.item = item;
    }
}
