/*
 * Converts IM SDK messages into the app's chat messages and builds offline-push info for outgoing
 * ones. An incoming message goes to the first registered handler whose element type matches. When
 * none matches, the custom element's data is read as JSON and, if it is marked as text, a
 * TextMessage is built from it. Outgoing push info carries a title, the sender id with the
 * private-chat suffix and the message's display text.
 */
package im.tencent.callback;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.chat.stats.ChatMediaUtils;
import app.parser.AppUtils;
import app.user.UserSession;
import im.tencent.message.AudioElemHandler;
import im.tencent.message.ImageLocalHandler;
import im.tencent.message.MessageHandler;
import im.tencent.message.TextHandler;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class MessageConverter {

    /**
     * A HashSet has no fixed iteration order, so when two handlers match one element type, which
     * one is used is not fixed. The three defaults use types 1, 3 and 4.
     */
    public final Set<MessageHandler> handlers = new HashSet<>();

    public MessageConverter() {
        handlers.add(new TextHandler());
        handlers.add(new ImageLocalHandler());
        handlers.add(new AudioElemHandler());
    }

    /**
     * Null is ignored, and returning this lets calls be chained.
     */
    public MessageConverter addHandler(MessageHandler handler) {
        if (handler != null) handlers.add(handler);
        return this;
    }

    public Message toChatMessage(V2TIMMessage timMessage) {
        int msgType = timMessage.getElemType();

        MessageHandler handler = null;
        for (MessageHandler messageHandler : handlers) {
            if (messageHandler.matchesType(msgType)) {
                handler = messageHandler;
                break;
            }
        }

        if (handler != null) {
            return handler.parseElement(getPureSenderId(timMessage), timMessage);
        } else {
            // No handler matches the element type: fall back to a JSON text message
            try {
                // Any exception here, such as data that is not valid JSON, is caught and printed,
                // and the method then returns null.
                JSONObject rootJson = new JSONObject(new String(timMessage.getCustomElem().getData()));
                String contentType = rootJson.optString("content_type");
                // optString returns "" for a missing key, so a payload without content_type is not
                // treated as text and falls through to the null return.
                if (contentType.equals("text")) {
                    String content = rootJson.optString("content");
                    TextMessage chatTextMessage = new TextMessage(content);
                    chatTextMessage.direction = 257;
                    chatTextMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
                    // content_time must hold a decimal number. A missing key gives "", parseLong
                    // throws, and the catch turns that into a null result.
                    chatTextMessage.timestamp = Long.parseLong(rootJson.optString("content_time"));
                    // The sender id is taken from the JSON as it stands, while the handler path
                    // strips the private-chat suffix from the SDK sender.
                    chatTextMessage.remoteId = rootJson.optString("sender_id");
                    return chatTextMessage;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private String getPureSenderId(V2TIMMessage timMessage) {
        return ChatMediaUtils.stripPrivateChatSuffix(timMessage.getSender());
    }

    /**
     * The title is the current user's name, or "New Message" when that name is null or empty.
     */
    public V2TIMOfflinePushInfo buildOfflinePushInfo(Message message) {
        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        String currentUserName = UserSession.INSTANCE.getCurrentUser().name;
        offlinePushInfo.setTitle(TextUtils.isEmpty(currentUserName) ? "New Message" : currentUserName);
        String senderId = message.selfId;
        // Ids that are empty or already contain "_private_chat" pass through unchanged, so
        // appendPrivateChatSuffix is never applied twice.
        if (TextUtils.isEmpty(senderId) || senderId.contains("_private_chat")) {
        } else {
            senderId = ChatMediaUtils.appendPrivateChatSuffix(senderId);
        }
        JSONObject ext = new JSONObject();
        AppUtils.putJsonSafely(ext, "sender_id", senderId);
        // The ext payload is a one-key JSON object {"sender_id": ...}, turned into bytes in the
        // platform default charset, which is UTF-8 on Android.
        byte[] extBuff = ext.toString().getBytes();
        offlinePushInfo.setExt(extBuff);

        offlinePushInfo.setDesc(message.getDisplayText());
        return offlinePushInfo;
    }
}
