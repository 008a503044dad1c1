/*
 * Declares the gift panel's analytics events as annotated methods. Each method's @LogEvent gives
 * the event name, and each @LogParam gives the key its argument is reported under.
 * CategoryPageFragment reaches this interface through GiftLogger.instance.giftLogEvent.
 */
package com.brivotec.gift.sdk.log;

import d.a.a0.a.log.LogEvent;
import d.a.a0.a.log.LogParam;

public interface GiftLogEvent {
    @LogEvent(name = "click_chatroom_send_gift_recharge")
    void gotoRecharge(@LogParam(key = "room_id") String roomId);

    /**
     * Records a sent gift. The argument named fullscreen is reported under "send_all" and counts
     * under "number", so key names and parameter names differ here.
     */
    @LogEvent(name = "chatroom_send_gift")
    void postReward(@LogParam(key = "room_id") String roomId,
                    @LogParam(key = "number") int counts,
                    @LogParam(key = "id") String id,
                    @LogParam(key = "send_all") int fullscreen,
                    @LogParam(key = "gift_id") int giftId,
                    @LogParam(key = "gift_type") String giftType,
                    @LogParam(key = "pos") String position);

    /**
     * Logs one step of a combo send. The index argument is reported under "number", and the total
     * comes separately as "combo_times".
     */
    @LogEvent(name = "combo")
    void combo(@LogParam(key = "room_id") String roomId,
               @LogParam(key = "number") int index,
               @LogParam(key = "id") String id,
               @LogParam(key = "gift_id") int giftId,
               @LogParam(key = "combo_times") int comboTimes);

    @LogEvent(name = "click_gift_history_received")
    void selectMyReceived(@LogParam(key = "id") String id,
                          @LogParam(key = "is_mine") int isMine);

    @LogEvent(name = "click_gift_history_contributed")
    void selectMyPostGift(@LogParam(key = "id") String id,
                          @LogParam(key = "is_mine") int isMine);

    @LogEvent(name = "gift_dialog_click_tab")
    void giftDialogClickTab(@LogParam(key = "to") String to,
                            @LogParam(key = "from") String from);

    /**
     * The open argument is reported under "number", so whatever int the caller passes appears as
     * the chosen count.
     */
    @LogEvent(name = "choose_chatroom_gift_send_number")
    void selectGiftCount(@LogParam(key = "room_id") String roomId,
                         @LogParam(key = "number") int open);

    @LogEvent(name = "click_chatroom_gift_send_all")
    void clickSelectAll(@LogParam(key = "room_id") String roomId);

    @LogEvent(name = "click_chatroom_gift_user_list")
    void clickUserList(@LogParam(key = "room_id") String roomId);

    @LogEvent(name = "click_chatroom_gift_send_number")
    void clickGiftCounts(@LogParam(key = "room_id") String roomId);

    /**
     * Logged from CategoryPageFragment on every gift tap that has room info, with the gift's int
     * id.
     */
    @LogEvent(name = "click_chatroom_gift_list")
    void clickGiftItem(@LogParam(key = "room_id") String roomId, @LogParam(key = "gift_id") int giftId);

}
