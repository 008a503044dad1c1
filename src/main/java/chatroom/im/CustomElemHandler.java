package chatroom.im;

import android.text.TextUtils;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;
import app.message.factory.ContentFactoryRegistry;
import im.tencent.message.MessageTypeHandler;

import java.util.HashSet;
import java.util.Set;

/**
 * Claims custom elements whose type name is in customTypes; an empty set claims none. The
 * element's description names the type, its data is the content the registered factory
 * (ContentFactoryRegistry) builds the chat-room message from.
 */
public class CustomElemHandler extends MessageTypeHandler {
    public Set<String> customTypes = new HashSet<>();

    public CustomElemHandler() {
        super("", TIMElemType.Custom);
    }

    @Override
    public boolean matchesName(String name) {
        return this.customTypes.contains(name);
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage element) {
        V2TIMCustomElem elem = element.getCustomElem();
        Message message = ContentFactoryRegistry.INSTANCE.create(elem.getDescription(), new String(elem.getData()));
        if (message != null) {
            message.remoteId = sender;
            message.timestamp = System.currentTimeMillis();
            message.description = String.valueOf(element.getMsgID());
        }
        return message;
    }

    @Override
    public V2TIMMessage createMessage(Message message) {
        byte[] data = TextUtils.isEmpty(message.content) ? new byte[0] : message.content.getBytes();
        return V2TIMManager.getMessageManager().createCustomMessage(data, message.type, message.getDisplayText());
    }
}
