/*
 * Contract for a chat room screen. Its getters expose the room object, its id, owner, host status,
 * seated users, entry position and the local seat position. Its callbacks deliver room events:
 * seat, mic and host changes, gifts, messages, friend requests, red pockets, battles, user joins
 * and leaves, and going offline or full. Through LoadingMvpView an implementation also supplies
 * the loading behaviour defined there.
 */
package com.brivotec.chat.chatroom.main;

import com.brivotec.domain.ChatPrizeBox;
import com.brivotec.domain.ChatRoom;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import app.chatroom.overlay.BasePresenter;
import app.chatroom.gift.GiftItem;
import app.message.json.JsonIncomeMessage;
import app.social.BattleState;
import app.social.ChatMessage;
import app.social.MatchResult;
import app.social.SeatState;
import app.social.UserCard;

import java.util.List;

public interface ChatRoomInterfaceView extends LoadingMvpView {
    void exitRoom();

    ChatRoom getChatRoomObj();

    String getEnterPos();

    List<User> getOnSeatUsers();

    String getRoomId();

    User getRoomOwner();

    int getSeatPos();

    BasePresenter getTopViewHelper();

    boolean isRoomHost();

    void onAddHostCandidate(User user);

    void onApproveFriends(User user);

    void onConfirmMicInvite(User user);

    void onExpLevelUpgrade(int i);

    void onExpUpdate(int i);

    /**
     * Coin totals arrive as a long, unlike the int counts used by the level, online-count and luck
     * callbacks.
     */
    void onFetchRoomContributedCoins(long coins);

    void onGuarderUpdate(String act, User user);

    void onHostLeave(User user);

    void onHostTakePlaceReminder();

    void onJoinRoomSuccess(int freeRewardLevel, int version, int freeRewardHasTake);

    void onLuckNumber(User user, int i);

    void onLuckyWheel(String type, SeatState seatState);

    void onMakeFriends(User user, User user2);

    void onMicApply(User user);

    void onMicGiveUp(User user);

    void onMicInvite(User user);

    void onMicInviteV2(User user, int i);

    void onMicTurnOff(User user);

    void onNewDanmakuMessage(ChatMessage chatMessage);

    /**
     * The flag tells the implementation whether the message arrived over MQTT.
     */
    void onNewMessage(ChatMessage chatMessage, boolean fromMQTT);

    void onNewUserJoin(User user);

    void onOffline();

    void onPrizeBox(ChatPrizeBox chatPrizeBox);

    void onReceiveGift(GiftItem giftItem);

    void onRedPocketReceive(User user, User user2);

    void onRedPocketSend(User user);

    void onRefuseFriends(User user);

    void onRemoveHostCandidate(User user);

    void onRequestFriends(User user);

    void onRewardGift(Gift gift, String targetUid);

    void onRocketGift(User user, Gift gift);

    void onRoomFull();

    void onUpdateAdmin(User user);

    void onUpdateAllUsers(List<User> list);

    /**
     * Each user-list update pairs a user list with a UserCard list, plus a match result here or a
     * battle state in onUpdatePkInfo.
     */
    void onUpdateGiftCountInfo(List<User> list, List<UserCard> list2, MatchResult matchResult);

    void onUpdateHost(User user, boolean isOnline);

    void onUpdateHostUser(User user);

    void onUpdateMicApplyUsers(List<User> list);

    void onUpdateMicUsers(List<User> list, List<UserCard> list2);

    void onUpdateOnlineCount(int i);

    void onUpdateOwnerUser(User user);

    void onUpdatePkInfo(List<User> list, List<UserCard> list2, BattleState battleState);

    void onUpdateRoomBattle(JsonIncomeMessage jsonIncomeMessage);

    void onUpdateRoomInfo(ChatRoom chatRoom);

    void onUserFollowHost(User user);

    void onUserKickMic(User user);

    void onUserLeave(User user, boolean isOwner);

    void onUserRemoved(User user, String message);

    void switchRoomMode(String uid, List<String> list, boolean showCoinTips);
}
