package app.friend.data;

import com.brivotec.domain.ChatContact;

import app.chat.message3.Message;

/**
 * Pairs a chat contact with a Message; both fields are public and mutable.
 */
public class ContactWithEvent {

    public ChatContact contact;
    public Message trackEvent;

    public ContactWithEvent(ChatContact contact, Message trackEvent) {
        this.contact = contact;
        this.trackEvent = trackEvent;
    }

}
