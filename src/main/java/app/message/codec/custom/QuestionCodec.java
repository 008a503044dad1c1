/*
 * Handles the "question" custom type, wrapping the raw payload string in a QuestionMessage.
 */
package app.message.codec.custom;

import app.chat.message3.Message;
import app.chat.message3.QuestionMessage;

public class QuestionCodec extends CustomMessageBase {
    @Override    public Message createContent(String question) {
        return new QuestionMessage(question);
    }
    @Override    public String typeName() {
        return "question";
    }
}
