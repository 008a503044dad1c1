/*
 * Builds a Gift from a system gift message, using its id, count, image URL and an SVGA animation
 * loader for gift_url. It then hands the gift and its record id to the view.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.gift.sdk.domain.Gift;

import app.gift.send.GiftSvgaLoader;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class GiftBySysHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        // When gift_id or gift_count is absent, optInt gives 0.
        Gift gift = new Gift(data.optInt("gift_id"));
        gift.setCount(data.optInt("gift_count"));
        gift.setImageUrl(data.optString("gift_image_url"));
        gift.setAnimator(new GiftSvgaLoader(data.optString("gift_url")));
        String recordId = data.optString("gift_by_sys_record_id");
        // The gift is built before this check, so with a null view the message is still parsed but
        // nothing is shown.
        if (view != null) {
            view.onRewardGift(gift, recordId);
        }
    }
}
