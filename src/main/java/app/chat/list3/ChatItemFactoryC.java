/*
 * Content factory that returns a new WithdrawMessage built without arguments, so neither type nor
 * content affects the result; INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.WithdrawMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryC implements ContentFactory {

    public static final ChatItemFactoryC INSTANCE = new ChatItemFactoryC();

    @Override
    public final Message create(String type, String content) {
        return new WithdrawMessage();
    }
}
