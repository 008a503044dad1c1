/*
 * Contract for converting one kind of message in both directions, chosen either by name or by SDK
 * element type.
 */
package im.tencent.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;

public interface MessageHandler {
    boolean matchesName(String name);

    boolean matchesType(int messageType);

    Message parseElement(String sender, V2TIMMessage element);

    V2TIMMessage createMessage(Message chatMessage);
}
