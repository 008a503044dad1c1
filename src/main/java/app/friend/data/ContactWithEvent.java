package app.friend.data;

import com.brivotec.domain.ChatContact;

import app.chat.message3.Message2;

/**
 * Pairs a chat contact with a Message2; both fields are public and mutable.
 */
public class ContactWithEvent {

    public ChatContact contact;
    public Message2 trackEvent;

    public ContactWithEvent(ChatContact contact, Message2 trackEvent) {
        this.contact = contact;
        this.trackEvent = trackEvent;
    }

}
