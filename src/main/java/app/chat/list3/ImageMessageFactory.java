/*
 * Content factory that ignores the type argument and passes the content string to
 * SystemAlertMessage.createAlert. A shared instance is exposed as instance.
 */
package app.chat.list3;

import app.chat.message3.Message;
import app.chat.message3.SystemAlertMessage;
import app.message.factory.ContentFactory;

public final class ImageMessageFactory implements ContentFactory {
    public static final ImageMessageFactory instance = new ImageMessageFactory();

    public ImageMessageFactory() {
    }

    @Override
    public final Message create(String type, String content) {
        return SystemAlertMessage.createAlert(content);
    }
}
