/*
 * Handles the "account_card" custom type and wraps the received payload string, unparsed, in an
 * AccountCardMessage.
 */
package app.message.codec.custom;

import app.chat.message3.AccountCardMessage;
import app.chat.message3.Message;

public class AccountCardCodec extends CustomMessageBase {
    @Override
    public String typeName() {
        return "account_card";
    }

    @Override
    public Message createContent(String content) {
        return new AccountCardMessage(content);
    }
}
