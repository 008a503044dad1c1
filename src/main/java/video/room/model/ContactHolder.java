/*
 * Wraps a single chat contact in a final field set at construction.
 */
package video.room.model;

import com.brivotec.domain.ChatContact;

public class ContactHolder {

    public final ChatContact contact;

    public ContactHolder(ChatContact contact) {
        this.contact = contact;
    }
}
