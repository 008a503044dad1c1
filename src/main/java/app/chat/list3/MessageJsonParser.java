/*
 * Turns a JSON response into a list of chat messages. parse walks the "data" array and calls
 * create for each object. create reads type and content, sends "text" and "image" through
 * ContentFactoryRegistry, and builds "voice" itself as an AudioMessage with a duration taken from
 * the content URL. Elements that are not objects, or that have any other type, are dropped; a
 * missing or empty array gives an empty list.
 */
package app.chat.list3;

import android.net.Uri;

import app.chat.message3.AudioMessage;
import app.chat.message3.Message;
import app.message.factory.ContentFactoryRegistry;
import app.user.UserSession;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessageJsonParser implements ResponseParser {

    @Override
    public Object parse(Object response) {
        JSONObject json = (JSONObject) response;
        ArrayList list = new ArrayList();
        if (json != null) {
            JSONArray array = json.optJSONArray("data");
            if (array != null) {
                int index = 0;
                int length;
                if ((length = array.length()) > 0) {
                    do {
                        int next = index + 1;
                        JSONObject msgJson = array.optJSONObject(index);
                        // optJSONObject returns null for a non-object element, so that element is
                        // skipped and the loop continues.
                        Message message = msgJson != null ? create(msgJson) : null;
                        if (message != null) {
                            list.add(message);
                        }

                        index = next;
                    } while (index < length);
                }
            }
        }

        return list;
    }

    private Message create(JSONObject msgJson) {
        String type = msgJson.optString("type");
        String content = msgJson.optString("content");
        Message realMsg = null;
        ContentFactoryRegistry cfr = ContentFactoryRegistry.INSTANCE;

        if (type != null) {
            // The hash switch only narrows the choice, and the equals check under each case
            // decides. Another string with the same hash therefore yields no message.
            switch (type.hashCode()) {
                case 3556653:
                    if (type.equals("text")) {
                        realMsg = cfr.create(type, content);
                    }
                    break;
                case 100313435:
                    if (type.equals("image")) {
                        realMsg = cfr.create(type, content);
                    }
                    break;
                case 112386354:
                    if (type.equals("voice")) {
                        AudioMessage message;
                        try {
                            // The duration is read from the content's query string:
                            // "a.mp3?duration=12" gives 12, and a missing parameter gives 0.
                            String durString = Uri.parse(content).getQueryParameter("duration");
                            if (durString == null) {
                                durString = "0";
                            }
                            message = new AudioMessage(content, Long.parseLong(durString));
                        } catch (Throwable e) {
                            message = null;
                        }
                        // 解析时长失败时使用不带时长的语音消息
                        AudioMessage fallback = new AudioMessage(content);
                        // If parsing throws, for example on "duration=abc", the message built
                        // without a duration is used instead.
                        if (message == null) {
                            message = fallback;
                        }

                        realMsg = message;
                    }
                    break;
            }
        }

        // Every message produced here is stamped with the current user's id as selfId and with the
        // same fixed direction value.
        if (realMsg != null) {
            realMsg.selfId = UserSession.INSTANCE.getCurrentUser().id;
            realMsg.direction = 258;
        }

        return realMsg;
    }
}
