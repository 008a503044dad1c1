/*
 * Maps incoming chat-room message method names to the handler objects that process them. A static
 * initializer fills the shared handlers map once, when the class is first loaded. Several method
 * strings share one handler instance, and that handler can read msg.method to tell the cases
 * apart. Each handler is also held in a public static field, so the instance the map returns is
 * the same one reachable directly. Looking up an unregistered method string returns null from the
 * HashMap.
 */
package app.chatroom.event.message;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomEvents {
    /**
     * A second put with an existing key would replace the earlier handler; every key registered
     * below is distinct, so each method string maps to exactly one handler.
     */
    public static final Map<String, MessageHandler> handlers = new HashMap<>();

    /**
     * This single MicUsersHandler instance serves all six user-list methods registered first in
     * the static block.
     */
    public static MicUsersHandler allUsersHandler = new MicUsersHandler();

    public static MicEventHandler micEventHandler = new MicEventHandler();

    public static GroupMsgHandler groupMsgHandler = new GroupMsgHandler();

    public static FriendshipHandler friendshipHandler = new FriendshipHandler();

    public static GroupInfoHandler groupInfoHandler = new GroupInfoHandler();

    public static GiftBySysHandler giftBySysHandler = new GiftBySysHandler();

    public static LevelUpgradeHandler levelUpgradeHandler = new LevelUpgradeHandler();

    public static DayExpHandler dayExpHandler = new DayExpHandler();

    /**
     * The field is named for rockets but holds a PrizeBoxHandler; it is registered only under
     * "rocket_counter".
     */
    public static PrizeBoxHandler rocketCounterHandler = new PrizeBoxHandler();

    public static LuckyWheelHandler luckyWheelHandler = new LuckyWheelHandler();

    /**
     * Registered only under "become_room_guarder".
     */
    public static GuarderUpdateHandler roomGuarderHandler = new GuarderUpdateHandler();

    public static RoomBattleHandler roomBattleHandler = new RoomBattleHandler();

    public static RoomModeHandler roomModeHandler = new RoomModeHandler();

    public static GiftPackHandler giftPackHandler = new GiftPackHandler();

    public static DalabaHandler dalabaHandler = new DalabaHandler();

    public static FollowHostHandler followHostHandler = new FollowHostHandler();

    static {
        // Every list-style event goes to the same handler, which queues a UserListTask rather than
        // working on the calling thread.
        handlers.put("all_users", allUsersHandler);
        handlers.put("mic_apply_users", allUsersHandler);
        handlers.put("mic_users", allUsersHandler);
        handlers.put("all_users_v2", allUsersHandler);
        handlers.put("mic_pk", allUsersHandler);
        handlers.put("mic_counter", allUsersHandler);


        // All of these go to one handler, which forwards the whole message to a UserMessageTask.
        // The message still carries its method there, so per-method behaviour is decided
        // downstream.
        handlers.put("user_join", micEventHandler);
        handlers.put("user_leave", micEventHandler);
        handlers.put("user_offline", micEventHandler);
        handlers.put("mic_invite", micEventHandler);
        handlers.put("host_leave", micEventHandler);
        handlers.put("host_info", micEventHandler);
        handlers.put("friend_addin", micEventHandler);
        handlers.put("mic_kick", micEventHandler);
        handlers.put("user_remove", micEventHandler);
        handlers.put("mic_give_up", micEventHandler);
        handlers.put("approve_friend_addin", micEventHandler);

        handlers.put("refuse_friend_addin", micEventHandler);
        handlers.put("mic_apply", micEventHandler);
        handlers.put("bc_confirm_mic_invite", micEventHandler);
        handlers.put("add_admin", micEventHandler);
        handlers.put("remove_admin", micEventHandler);
        handlers.put("owner_info", micEventHandler);
        handlers.put("add_host", micEventHandler);
        handlers.put("remove_host", micEventHandler);
        handlers.put("gift_receive", micEventHandler);
        handlers.put("brust_gift_receive", micEventHandler);
        handlers.put("lucky_number", micEventHandler);
        handlers.put("mic_turn_off", micEventHandler);
        handlers.put("full", micEventHandler);
        handlers.put("mic_invite_v2", micEventHandler);
        handlers.put("add_host_candidate", micEventHandler);
        handlers.put("remove_host_candidate", micEventHandler);
        handlers.put("host_cand_take_place_reminder", micEventHandler);
        handlers.put("host_take_place", micEventHandler);
        handlers.put("host_take_off_place", micEventHandler);
        handlers.put("rocket_gift", micEventHandler);

        // Text, emoji, image, bubble and bullet-comment messages share one handler. That handler
        // drops any message with null data or a null view.
        handlers.put("group_msg", groupMsgHandler);
        handlers.put("emoji_on_mic", groupMsgHandler);
        handlers.put("group_msg_image", groupMsgHandler);
        handlers.put("group_msg_bubble", groupMsgHandler);
        handlers.put("group_msg_bullet_comments", groupMsgHandler);


        handlers.put("new_friendship", friendshipHandler);

        handlers.put("group_info", groupInfoHandler);

        handlers.put("gift_by_sys", giftBySysHandler);

        handlers.put("level_upgrade", levelUpgradeHandler);

        handlers.put("day_exp", dayExpHandler);

        // The "rocket_counter" payload is read from its "rocket" object and turned into a
        // ChatPrizeBox.
        handlers.put("rocket_counter", rocketCounterHandler);

        // The three roulette phases share one handler, which passes the method name on to the view
        // along with the parsed data.
        handlers.put("roulette_user_join", luckyWheelHandler);
        handlers.put("roulette_countdown", luckyWheelHandler);
        handlers.put("roulette_one_round", luckyWheelHandler);
        handlers.put("become_room_guarder", roomGuarderHandler);

        // All six room battle methods reach the view unparsed through onUpdateRoomBattle.
        handlers.put("room_pk_matching_countdown", roomBattleHandler);
        handlers.put("room_pk_start", roomBattleHandler);
        handlers.put("room_pk_ongoing_countdown", roomBattleHandler);
        handlers.put("room_pk_end", roomBattleHandler);
        handlers.put("room_pk_inviters", roomBattleHandler);
        handlers.put("room_pk_match_failed", roomBattleHandler);
        handlers.put("switch_room_mode", roomModeHandler);
        handlers.put("dalaba_ios", dalabaHandler);
        // Both gift pack methods share one handler, which switches on the method to choose send or
        // receive handling.
        handlers.put("gift_pack_receive", giftPackHandler);
        handlers.put("gift_pack_send", giftPackHandler);
        handlers.put("follow_host", followHostHandler);

    }
}
