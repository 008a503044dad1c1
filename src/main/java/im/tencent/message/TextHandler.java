/*
 * Converts text elements, registered under "text" and element type 1, into TextMessage objects,
 * and builds text messages from chat content.
 */
package im.tencent.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.chat.stats.ChatMediaUtils;

public class TextHandler extends MessageTypeHandler {
    public TextHandler() {
        super("text", 1);
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage timMessage) {
        if (timMessage.getTextElem() == null) return null;
        // The sender argument is not used here. The id comes from the SDK message with the
        // private-chat suffix stripped.
        String senderName = getPureSenderId(timMessage);
        String rawContent = timMessage.getTextElem().getText();
        // Null or empty text becomes "{}", so the built message never has empty content.
        if (TextUtils.isEmpty(rawContent)) rawContent = "{}";
        return TextMessage.createText(rawContent, senderName);
    }

    private String getPureSenderId(V2TIMMessage timMessage) {
        return ChatMediaUtils.stripPrivateChatSuffix(timMessage.getSender());
    }

    @Override
    public V2TIMMessage createMessage(Message chatMessage) {
        // The chat content is passed straight to the SDK as the message text.
        return V2TIMManager.getMessageManager().createTextMessage(chatMessage.content);
    }
}
