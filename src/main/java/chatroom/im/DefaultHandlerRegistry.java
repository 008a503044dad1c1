/*
 * Message converter preset with text, image and audio element handlers.
 */
package chatroom.im;

import im.tencent.callback.MessageConverter;
import im.tencent.message.AudioElemHandler;
import im.tencent.message.ImageTypeHandler;
import im.tencent.message.TextHandler;

public class DefaultHandlerRegistry extends MessageConverter {
    public DefaultHandlerRegistry() {
        // Clearing first drops whatever the parent constructor put in the list, so exactly these
        // three handlers remain, in this order.
        this.handlers.clear();
        this.handlers.add(new TextHandler());
        this.handlers.add(new ImageTypeHandler());
        this.handlers.add(new AudioElemHandler());
    }
}
