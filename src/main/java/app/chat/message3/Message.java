package app.chat.message3;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.user.UserSession;

/**
 * Base chat message. Ordering uses timestamp, while equality ignores it.
 */
public class Message implements Comparable {
    public String content;
    public int direction;
    public String extra;
    public long timestamp;
    public final String type;
    public String remoteId = "";
    public String selfId = "";
    public int status;
    public boolean read;
    public String description;
    /** Message type of the content as the IM server names it ("text", "image" ...). */
    public String contentType;
    /** Sender's id and name, set when the message is sent. */
    public String senderId;
    public String senderName;
    /** Avatar of the sender shown beside the message. */
    public String avatarUrl;

    public Message(String str, String str2) {
        this.type = str;
        this.content = str2;
    }

    /**
     * Marks the message outgoing (257) for the current user at the current time; the unchecked
     * cast returns this as the caller's type.
     */
    public <T extends Message> T prepare(String str) {
        this.direction = 257;
        this.selfId = UserSession.INSTANCE.getCurrentUser().id;
        this.timestamp = System.currentTimeMillis();
        this.remoteId = str;
        return (T) this;
    }

    /**
     * Ascending by timestamp; a non-Message argument throws ClassCastException, and equal
     * timestamps give 0 even when equals is false.
     */
    @Override
    public int compareTo(@NonNull Object obj) {
        Message message = (Message) obj;
        long j = this.timestamp;
        long j2 = message.timestamp;
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    /**
     * Compares remoteId, selfId, type and content only, so identical content sent at different
     * times counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Message message = (Message) obj;
        String str = this.remoteId;
        if (str != null ? !str.equals(message.remoteId) : message.remoteId != null) {
            return false;
        }
        String str2 = this.selfId;
        if (str2 != null ? !str2.equals(message.selfId) : message.selfId != null) {
            return false;
        }
        String str3 = this.type;
        if (str3 != null ? !str3.equals(message.type) : message.type != null) {
            return false;
        }
        String str4 = this.content;
        String str5 = message.content;
        return str4 != null ? str4.equals(str5) : str5 == null;
    }

    public String getDisplayText() {
        return this.content;
    }

    /** Short text of the message for the contact list preview; the display text unless a kind overrides it. */
    public String getSummary() {
        return getDisplayText();
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Hashes the same four fields equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        String str = this.remoteId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.selfId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.content;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Hooks that do nothing here; subclasses with extra columns override them.
     */
    public void readCursor(Cursor cursor) {
    }

    public void toContentValues(ContentValues contentValues) {
    }
}
