/*
 * Turns an incoming custom element into a SignalWithData whose JSON holds a sender built from the
 * direction value, the action "background_notify" and, when present, the parsed payload under
 * "data". The SDK message ID is kept as the description.
 */
package app.message.codec.custom;

import com.brivotec.user.domain.User;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.chat.message3.SignalWithData;
import app.message.codec.CustomMessageCodec;
import app.parser.AppUtils;

import org.json.JSONObject;

public class BackgroundNotifyDecoder implements CustomMessageCodec.Decoder {
    @Override
    public Message decode(V2TIMMessage message, String direction) {
        String data = new String(message.getCustomElem().getData());
        JSONObject signalJson = new JSONObject();
        AppUtils.putJsonSafely(signalJson, "sender", SignalMessage.buildSenderJson(new User(direction, "")));
        AppUtils.putJsonSafely(signalJson, "action", "background_notify");
        Object element = AppUtils.parseJsonObject(data);
        // The "data" key is added only when parsing yields something other than null or an empty
        // string, so an empty payload leaves only "sender" and "action".
        if (element != null && !(element instanceof String && ((String) element).isEmpty())) {
            AppUtils.putJsonSafely(signalJson, "data", element);
        }
        SignalWithData signalWithData = new SignalWithData(signalJson.toString());
        signalWithData.description = String.valueOf(message.getMsgID());
        return signalWithData;
    }
}
