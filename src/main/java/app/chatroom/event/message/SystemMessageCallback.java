/*
 * Applies one room system event to the room view on the main thread, after UserMessageTask has
 * parsed its user. The message method picks the view callback. Most events pass only the user,
 * while a few read more fields from the payload. Gift events build a GiftItem, which is shown only
 * when it is complete and does not involve the current user. Methods not listed fall through with
 * no effect.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.chatroom.event.WeakHandler;
import app.chatroom.gift.GiftItem;
import app.chatroom.gift2.GiftManager;
import d.a.a0.a.gift.parser.GiftJsonParser;
import app.gift.send.GiftSvgaLoader;
import app.message.json.JsonIncomeMessage;
import app.parser.AppUtils;
import app.user.CurrentUserManager;
import app.user.parse.UserListParser;
import app.user.parse.UserParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SystemMessageCallback implements WeakHandler.Callback {
    public final MicEventHandler view;
    public final JsonIncomeMessage message;
    public final User user;
    public final JSONObject data;

    public SystemMessageCallback(MicEventHandler view, JsonIncomeMessage message, User user, JSONObject data) {
        this.view = view;
        this.message = message;
        this.user = user;
        this.data = data;
    }

    @Override
    public final void accept(Object roomView) {
        MicEventHandler micEventHandler = this.view;
        JsonIncomeMessage jsonIncomeMessage = this.message;
        User user = this.user;
        JSONObject jSONObject = this.data;

        ChatRoomInterfaceView callback = (ChatRoomInterfaceView) roomView;
        // lucky_number and host_cand_take_place_reminder are handled before the switch and return
        // at once; the lucky number is the integer in the payload's msg field, 0 when absent.
        if (jsonIncomeMessage.method.equals("lucky_number")) {
            callback.onLuckNumber(user, jSONObject.optInt("msg"));
            return;
        }
        if (jsonIncomeMessage.method.equals("host_cand_take_place_reminder")) {
            callback.onHostTakePlaceReminder();
            return;
        }
        switch (jsonIncomeMessage.method) {
            case "full":
                callback.onRoomFull();
                break;
            case "user_join":
                callback.onNewUserJoin(user);
                break;
            // Becoming host and taking a host seat both update the host with true; the pair below
            // updates it with false.
            case "add_host":
                // fallthrough
            case "host_take_place":
                callback.onUpdateHost(user, true);
                break;
            case "remove_host":
                // fallthrough
            case "host_take_off_place":
                callback.onUpdateHost(user, false);
                break;
            case "host_leave":
                callback.onHostLeave(user);
                break;
            // The second onUserLeave argument separates a normal leave (false) from going offline
            // (true).
            case "user_leave":
                callback.onUserLeave(user, false);
                break;
            case "user_remove":
                // The removal text is read from the msg field of the message's own data object.
                callback.onUserRemoved(user, ((JSONObject) jsonIncomeMessage.data).optString("msg"));
                break;
            case "user_offline":
                callback.onUserLeave(user, true);
                break;
            case "add_admin":
                // fallthrough
            case "remove_admin":
                // Granting and revoking admin both go to onUpdateAdmin, which receives only the
                // user.
                callback.onUpdateAdmin(user);
                break;
            case "host_info":
                callback.onUpdateHostUser(user);
                break;
            case "owner_info":
                callback.onUpdateOwnerUser(user);
                break;
            case "mic_kick":
                callback.onUserKickMic(user);
                break;
            case "mic_turn_off":
                callback.onMicTurnOff(user);
                break;
            case "mic_apply":
                callback.onMicApply(user);
                break;
            case "friend_addin":
                callback.onRequestFriends(user);
                break;
            case "approve_friend_addin":
                callback.onApproveFriends(user);
                break;
            case "refuse_friend_addin":
                callback.onRefuseFriends(user);
                break;
            case "gift_receive":
                // fall through
            case "brust_gift_receive": {
                // The payload's original_sender becomes the item's receiver, and the event's
                // parsed user becomes its sender.
                JSONObject sender = ((JSONObject) jsonIncomeMessage.data).optJSONObject("original_sender");
                User originalSender = UserParser.instance.parse(sender);

                JSONArray jSONArray = ((JSONObject) jsonIncomeMessage.data).optJSONArray("gift_receivers");
                List<User> receivers = UserListParser.instance.parse(jSONArray);

                int giftNum = ((JSONObject) jsonIncomeMessage.data).optInt("gift_count");
                boolean isCpGift = ((JSONObject) jsonIncomeMessage.data).optBoolean("cp_gift");
                int clickCount = ((JSONObject) jsonIncomeMessage.data).optInt("click_count");

                List<Gift> gifts = GiftManager.gifts;
                int giftId = ((JSONObject) jsonIncomeMessage.data).optInt("gift_id");
                int giftCount = ((JSONObject) jsonIncomeMessage.data).optInt("gift_count");
                // The gift is first looked up by id in GiftManager's catalog.
                Gift gift = GiftManager.giftFinder.findGift(giftId);

                if (gift == null) {
                    // For an id not in the catalog, a Gift is parsed from the payload and given
                    // its id, its image URL and an SVGA animator loaded from gift_url.
                    String giftImageUrl = ((JSONObject) jsonIncomeMessage.data).optString("gift_image_url");
                    String giftUrl = ((JSONObject) jsonIncomeMessage.data).optString("gift_url");
                    gift = (Gift) GiftJsonParser.instance.parse((JSONObject) jsonIncomeMessage.data);
                    gift.setId(giftId);
                    gift.setImageUrl(giftImageUrl);
                    gift.setAnimator(new GiftSvgaLoader(giftUrl));
                }
                gift.setCount(giftCount);
                // The count ends up as the value of gift_count.
                gift.setCount(giftNum);
                GiftItem.GiftItemBuilder giftItem = new GiftItem.GiftItemBuilder();
                // A missing event user is replaced by an empty User, so the item always has a
                // sender.
                giftItem.sender = user == null ? new User() : user;
                giftItem.receiver = originalSender;
                giftItem.gift = gift;
                giftItem.isCpGift = isCpGift;
                giftItem.setUsers(receivers);
                giftItem.count = giftNum;
                // click_count is stored as the item's position.
                giftItem.position = clickCount;
                GiftItem item = giftItem.build();
                // The gift is shown only when it has a gift, a sender and an original sender, a
                // non-empty receiver list, and neither the sender nor the original sender is the
                // current user. Example: an event whose sender id is the current user's id is
                // dropped here.
                if (item.gift != null && item.sender != null && item.receiver != null && !AppUtils.isEmptyCollection(item.users) &&
                        !CurrentUserManager.getInstance().isUser(item.sender.id) && !CurrentUserManager.getInstance().isUser(item.receiver.id)) {
                    callback.onReceiveGift(item);
                }

                break;
            }
            case "rocket_gift": {
                // Rocket gifts are built from the rocket_gift object's id, icon, price, count and
                // name, not from the catalog.
                JSONObject jsonObj = ((JSONObject) jsonIncomeMessage.data).optJSONObject("rocket_gift");
                Gift rocketGift = new Gift(jsonObj.optInt("id"));
                rocketGift.setImageUrl(jsonObj.optString("icon"));
                rocketGift.setPrice(jsonObj.optInt("price"));
                rocketGift.setCount(jsonObj.optInt("count"));
                rocketGift.setName(jsonObj.optString("name"));
                callback.onRocketGift(user, rocketGift);
                break;
            }
            case "add_host_candidate":
                callback.onAddHostCandidate(user);
                break;
            case "bc_confirm_mic_invite":
                callback.onConfirmMicInvite(user);
                break;
            case "host_cand_take_place_reminder":
                callback.onHostTakePlaceReminder();
                break;
            case "mic_invite":
                callback.onMicInvite(user);
                break;
            case "mic_invite_v2":
                // The invited seat comes from mic_position, 0 when absent.
                callback.onMicInviteV2(user, ((JSONObject) jsonIncomeMessage.data).optInt("mic_position"));
                break;
            case "remove_host_candidate":
                callback.onRemoveHostCandidate(user);
                break;
            case "mic_give_up":
                callback.onMicGiveUp(user);
                break;
        }
    }
}
