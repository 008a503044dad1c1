/*
 * Content factory that ignores the type argument and wraps the content string in a new
 * AccountCardMessage. A shared instance is exposed as instance.
 */
package app.chat.list3;

import app.chat.message3.AccountCardMessage;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class CardMessageFactory implements ContentFactory {
    public static final CardMessageFactory instance = new CardMessageFactory();

    public CardMessageFactory() {
    }

    @Override
    public final Message create(String type, String content) {
        return new AccountCardMessage(content);
    }
}
