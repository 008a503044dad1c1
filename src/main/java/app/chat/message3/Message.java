/*
 * Base chat message made of a type tag, a content string and routing fields. Subclasses override
 * getDisplayText for previews and readCursor and toContentValues for extra database columns, and
 * both hooks are empty here. Messages sort by timestamp, while equals and hashCode compare
 * remoteId, selfId, type and content but not timestamp.
 */
package app.chat.message3;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.user.UserSession;

public class Message implements Comparable {
    public String content;
    public int direction;
    public String extra;
    public long timestamp;
    public final String type;
    /**
     * Defaults to "" rather than null; equals and hashCode still tolerate null.
     */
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

    public Message(String type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Marks the message as outgoing (direction 257) from the current user at the current time. The
     * generic return lets factories keep the subclass type without a cast.
     */
    public <T extends Message> T prepare(String remoteId) {
        this.direction = 257;
        this.selfId = UserSession.INSTANCE.getCurrentUser().id;
        this.timestamp = System.currentTimeMillis();
        this.remoteId = remoteId;
        // Unchecked cast: assigning the result to the wrong subclass fails with a
        // ClassCastException at the call site.
        return (T) this;
    }

    @Override
    public int compareTo(@NonNull Object obj) {
        // A non-Message argument throws a ClassCastException, and equal timestamps compare as 0.
        Message message = (Message) obj;
        long timestamp = this.timestamp;
        long otherTimestamp = message.timestamp;
        if (timestamp < otherTimestamp) {
            return -1;
        }
        return timestamp == otherTimestamp ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain Message with
        // the same fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Message message = (Message) obj;
        String remoteId = this.remoteId;
        if (remoteId != null ? !remoteId.equals(message.remoteId) : message.remoteId != null) {
            return false;
        }
        String selfId = this.selfId;
        if (selfId != null ? !selfId.equals(message.selfId) : message.selfId != null) {
            return false;
        }
        String type = this.type;
        if (type != null ? !type.equals(message.type) : message.type != null) {
            return false;
        }
        String content = this.content;
        String otherContent = message.content;
        return content != null ? content.equals(otherContent) : otherContent == null;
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

    @Override
    public int hashCode() {
        String remoteId = this.remoteId;
        // Hashes the same four fields as equals with factor 31, so the two stay consistent.
        int hashCode = (remoteId != null ? remoteId.hashCode() : 0) * 31;
        String selfId = this.selfId;
        int hashCode2 = (hashCode + (selfId != null ? selfId.hashCode() : 0)) * 31;
        String type = this.type;
        int hashCode3 = (hashCode2 + (type != null ? type.hashCode() : 0)) * 31;
        String content = this.content;
        return hashCode3 + (content != null ? content.hashCode() : 0);
    }

    /**
     * Hook for subclasses with their own columns; the base class restores nothing extra.
     */
    public void readCursor(Cursor cursor) {
    }

    public void toContentValues(ContentValues contentValues) {
    }
}
