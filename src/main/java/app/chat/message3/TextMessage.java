/*
 * Plain text message whose equality and hash also cover timestamp. Two identical texts sent to the
 * same peer at different times therefore stay distinct, unlike in Message.
 */
package app.chat.message3;

public class TextMessage extends Message {
    public TextMessage(String content) {
        super("text", content);
    }

    public static TextMessage createText(String content, String remoteId) {
        TextMessage textMessage = new TextMessage(content);
        // prepare sets direction 257, the current user and the current time, so the timestamp that
        // equals depends on is set here.
        textMessage.prepare(remoteId);
        return textMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only objects whose class is exactly TextMessage can be equal.
        if (obj == null || TextMessage.class != obj.getClass()) {
            return false;
        }
        Message message = (Message) obj;
        // Compared first; two sends of the same text to the same peer differ only by this field.
        if (this.timestamp != message.timestamp) {
            return false;
        }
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

    @Override
    public int hashCode() {
        String remoteId = this.remoteId;
        int hashCode = (remoteId != null ? remoteId.hashCode() : 0) * 31;
        String selfId = this.selfId;
        int hashCode2 = (hashCode + (selfId != null ? selfId.hashCode() : 0)) * 31;
        String type = this.type;
        int hashCode3 = (hashCode2 + (type != null ? type.hashCode() : 0)) * 31;
        String content = this.content;
        // Same field order and factor 31 as in Message, plus timestamp, to stay consistent with
        // equals.
        int hashCode4 = (hashCode3 + (content != null ? content.hashCode() : 0)) * 31;
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into an int the way Long.hashCode does. For example,
        // 0x100000001 folds to 1 ^ 1 = 0.
        return hashCode4 + ((int) (timestamp ^ (timestamp >>> 32)));
    }
}
