package app.chat.message3;

public class TextMessage extends Message {
    public TextMessage(String str) {
        super("text", str);
    }

    public static TextMessage createText(String str, String str2) {
        TextMessage textMessage = new TextMessage(str);
        textMessage.prepare(str2);
        return textMessage;
    }

    /**
     * Also requires equal timestamps, so repeated identical texts stay distinct in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TextMessage.class != obj.getClass()) {
            return false;
        }
        Message message = (Message) obj;
        if (this.timestamp != message.timestamp) {
            return false;
        }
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

    /**
     * Includes timestamp to match equals; the long is folded into an int by xoring its two halves.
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
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        long j = this.timestamp;
        return hashCode4 + ((int) (j ^ (j >>> 32)));
    }
}
