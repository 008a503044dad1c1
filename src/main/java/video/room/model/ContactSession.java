/*
 * Pairs a chat contact with a message; both fields are mutable and can be reassigned after
 * construction.
 */
package video.room.model;

import com.brivotec.domain.ChatContact;

import app.chat.message3.Message;

public class ContactSession {

    public ChatContact contact;
    public Message info;

    public ContactSession(ChatContact contact, Message info) {
        this.contact = contact;
        this.info = info;
    }
}
