/*
 * Decodes "signal" custom elements into a SignalMessage, then turns gift-related actions into
 * typed gift messages. createFromSignal is public and static, so it can convert a signal that was
 * built elsewhere. Signals with other actions are returned as plain SignalMessages.
 */
package app.message.codec.custom;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.GiftMessage;
import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.chat2.ArrayRes2;
import app.chat2.StringIds;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.gift.askmessage.AskGiftMessage;

import java.util.Random;

import org.json.JSONObject;

public class SignalCodec extends CustomMessageBase {
    @Override    public String typeName() {
        return "signal";
    }
    @Override    public Message createContent(String content) {
        return new SignalMessage(content);
    }
    /**
     * Unlike the base decode, this sets only the description on the signal; the typed messages
     * from createFromSignal set their own timestamp and ids.
     */
    @Override    public Message decode(V2TIMMessage message, String direction) {
        String signalJson = new String(message.getCustomElem().getData());
        Log.e("SignalCreator", "resolve >> " + signalJson);
        SignalMessage signal = new SignalMessage(signalJson);
        signal.description = String.valueOf(message.getMsgID());

        Message typedMessage = createFromSignal(signal);
        return typedMessage != null ? typedMessage : signal;
    }
    public static Message createFromSignal(SignalMessage signal) {
        // "send_gift" is matched case-sensitively, while "ask_gift" below ignores case.
        if ("send_gift".equals(signal.getAction())) {
            GiftMessage msg = new GiftMessage(new String(signal.getBytes()));
            msg.timestamp = System.currentTimeMillis();
            msg.selfId = UserSession.INSTANCE.getCurrentUser().id;
            // Falls back to the sender's id when the signal carries no remoteId.
            msg.remoteId = TextUtils.isEmpty(signal.remoteId) ? signal.getSender().id : signal.remoteId;
            msg.extra = signal.getSender().avatar;
            msg.direction = 0x101;
            return msg;
        } else if ("ask_gift".equalsIgnoreCase(signal.getAction())) {
            String payload = new String(signal.getBytes());
            Resources resources = AppUtils.getAppContext().getResources();
            String[] semiTexts = resources.getStringArray(ArrayRes2.ask_gift_text);
            String semiText;
            // A null or empty text array falls back to a single hint string.
            if (semiTexts == null || semiTexts.length <= 0) {
                semiText = resources.getString(StringIds.ask_gift_text_hint);
            } else {
                // nextInt(n) already returns 0 to n-1, so with three texts the index is 0, 1 or 2
                // and the modulo does not change it.
                int index = new Random().nextInt(semiTexts.length) % semiTexts.length;
                semiText = semiTexts[index];
            }
            Log.e("SignalCreator", "makeAskGiftMsg >> " + semiText);
            JSONObject json = AppUtils.parseJsonObject(payload);
            // The chosen line is added to the payload JSON as "ask_gift_text" before the
            // AskGiftMessage is built from that JSON.
            AppUtils.putJsonSafely(json, "ask_gift_text", semiText);
            AskGiftMessage msg = new AskGiftMessage(json.toString());
            msg.timestamp = System.currentTimeMillis();
            msg.selfId = UserSession.INSTANCE.getCurrentUser().id;
            msg.remoteId = TextUtils.isEmpty(signal.remoteId) ? signal.getSender().id : signal.remoteId;
            msg.extra = signal.getSender().avatar;
            msg.direction = 0x101;
            return msg;
        }
        // Any other action returns null, and decode then keeps the plain signal.
        return null;
    }
}
