package video.room.model;

import com.brivotec.domain.ChatContact;

import app.chat.message3.Message2;

/**
 * Pairs a contact with a message; both fields can be reassigned.
 */
public class ContactSession {

    public ChatContact contact;
    public Message2 info;

    public ContactSession(ChatContact contact, Message2 info) {
        this.contact = contact;
        this.info = info;
    }
}
