/*
 * Chat message asking a peer to send a particular gift. The constructor rebuilds the message from
 * signal JSON text, taking the ask text from "ask_gift_text" and the gift from the "data" object.
 * create goes the other way: it serializes a gift with Gson, wraps it in an "ask_gift"
 * SignalMessage from the current user, and parses that text back through the constructor. A
 * locally created message therefore holds a gift rebuilt from JSON, not the Gift object it was
 * given.
 */
package app.videochat.gift.askmessage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.gift.send.GiftSvgaLoader;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.signal.SignalCenter;

import org.json.JSONObject;

public class AskGiftMessage extends Message {
    public String askText;
    public Gift gift;

    public AskGiftMessage(String signalText) {
        super("AskGift", signalText);
        JSONObject jsonObject = AppUtils.parseJsonObject(signalText);
        JSONObject dataObject = jsonObject.optJSONObject("data");
        this.askText = jsonObject.optString("ask_gift_text");
        // A missing "data" object becomes an empty one, so a gift is still built, with zero
        // numbers and empty strings from the opt defaults.
        if (dataObject == null) {
            dataObject = new JSONObject();
        }
        Gift gift = new Gift(dataObject.optInt("id"));
        gift.setPrice(dataObject.optInt("price"));
        gift.setCount(dataObject.optInt("count"));
        gift.setImageUrl(dataObject.optString("imageUrl"));
        gift.setName(dataObject.optString("name"));
        gift.setOnlineTime(dataObject.optLong("onlineTime"));
        gift.setOfflineTime(dataObject.optLong("offlineTime"));
        // The free flag is always false here, whatever the JSON holds.
        gift.setFree(false);
        gift.setTagIcon(dataObject.optString("tagIcon"));
        gift.setContribution(dataObject.optInt("contribution"));
        gift.setLanguage(dataObject.optString("language"));
        // The animation source is an SVGA loader over "effectUrl", which create adds only when the
        // original gift's animator has a non-empty URL.
        gift.setAnimator(new GiftSvgaLoader(dataObject.optString("effectUrl")));
        this.gift = gift;
    }

    public static AskGiftMessage create(Gift gift, User receiver) {
        AskGiftMessage askGiftMessage;
        GiftSvgaLoader animator = gift.getAnimator();
        JSONObject dataObject = new JSONObject();
        // If copying or serializing throws, the trace is printed and the data stays an empty
        // object, so the message still builds with a default gift.
        try {
            Gift giftCopy = SignalCenter.copyGift(gift);
            dataObject = AppUtils.parseJsonObject(new Gson().toJson(giftCopy));
        } catch (Throwable t) {
            t.printStackTrace();
        }
        String effectUrl = animator != null ? animator.url : "";
        if (effectUrl != null && !TextUtils.isEmpty(effectUrl)) {
            AppUtils.putJsonSafely(dataObject, "effectUrl", effectUrl);
        }
        User dispatch = UserSession.INSTANCE.getCurrentUser();
        SignalMessage sendMessage = SignalMessage.create(dispatch, "ask_gift", dataObject);
        JSONObject messageJson = sendMessage.getJson();
        String text = messageJson.toString();
        // A message created here and one received as text are both built by the same constructor
        // code.
        askGiftMessage = new AskGiftMessage(text);
        // 258: outgoing message
        askGiftMessage.direction = 258;
        // remoteId is the receiver and selfId is the current user, the same way
        // VideoChatGiftHandler fills outgoing gift messages.
        askGiftMessage.remoteId = receiver.id;
        askGiftMessage.selfId = dispatch.id;
        askGiftMessage.timestamp = System.currentTimeMillis();
        return askGiftMessage;
    }

    @Override // app.chat.message3.Message
    public String getDisplayText() {
        // The display text is a fixed label, not the ask text or the gift name.
        return "[Gift]";
    }
}
