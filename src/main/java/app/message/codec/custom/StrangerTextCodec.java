/*
 * Decodes "stranger_text" payloads, a JSON object whose "body" becomes the text: {"body":"hi"}
 * gives TextMessage("hi"), and a missing body gives an empty string.
 */
package app.message.codec.custom;

import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.parser.AppUtils;

import org.json.JSONObject;

public class StrangerTextCodec extends CustomMessageBase {
    @Override    public Message createContent(String content) {
        JSONObject json = AppUtils.parseJsonObject(content);
        String body = json.optString("body");
        return new TextMessage(body);
    }
    @Override    public String typeName() {
        return "stranger_text";
    }
}
