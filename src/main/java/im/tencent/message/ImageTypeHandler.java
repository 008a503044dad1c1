package im.tencent.message;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;

/**
 * Pairs the name "image" with TIMElemType.Image for matching; building and parsing the image
 * messages is done as ImageFileHandler does it.
 */
public final class ImageTypeHandler extends MessageTypeHandler {
    public final ImageFileHandler fileHandler = new ImageFileHandler();

    public ImageTypeHandler() {
        super("image", TIMElemType.Image);
    }

    @Override
    public Message parseElement(String sender, V2TIMMessage element) {
        return fileHandler.parseElement(sender, element);
    }

    @Override
    public V2TIMMessage createMessage(Message chatMessage) {
        return fileHandler.createMessage(chatMessage);
    }
}
