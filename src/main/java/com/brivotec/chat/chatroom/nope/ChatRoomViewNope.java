/*
 * An inert ChatRoomView that can be built without a real room. Every room callback is ignored, and
 * each getter returns a freshly built empty object, so callers expecting a view get harmless
 * values instead of null.
 */
package com.brivotec.chat.chatroom.nope;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.chat.message3.IntPair;
import app.chatroom.mode.impl.ChatRoomMode;
import app.chatroom.mode.impl.SofaChatRoomMode;
import app.chatroom.overlay.BottomActionPresenter;
import app.chatroom.seat.action.SeatActionController;
import app.chatroom.gift.GiftItem;
import chatroom.host.giftcounter.HostSeatView;
import app.parser.AppUtils;
import app.social.BattleState;
import app.social.ChatMessage;
import app.social.MatchResult;
import app.social.UserCard;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomViewNope extends ChatRoomView {
    public ChatRoomViewNope() {
        // Builds on the application context with an empty ChatRoom and a null first argument.
        super(null, AppUtils.getAppContext(), new ChatRoom(), "nope");
    }

    /**
     * Callbacks such as this one do nothing.
     */
    @Override
    public void onAudioVolumeIndication(IntPair[] volumeInfo, int totalVolume) {

    }

    @Override
    public void onMicApply(User user) {

    }

    @Override
    public void onMicGiveUp(User user) {

    }

    @Override
    public void onMicInvite(User user) {

    }

    @Override
    public void onMicTurnOff(User user) {

    }

    @Override
    public void onConfirmMicInvite(User inviteUser) {

    }

    @Override
    public void onUserRemoved(User removeUser, String roomId) {

    }

    @Override
    public void onLuckNumber(User user, int luckNumber) {

    }

    @Override
    public void onRequestFriends(User mTo) {

    }

    @Override
    public void onMakeFriends(User mFrom, User mTo) {

    }

    @Override
    public void onRefuseFriends(User mTo) {

    }

    @Override
    public void onApproveFriends(User mTo) {

    }

    @Override
    public void onUserKickMic(User user) {

    }

    @Override
    public void onFetchRoomContributedCoins(long coins) {

    }

    @Override
    public void onRewardGift(Gift gift, String msg) {

    }

    @Override
    public void onReceiveGift(GiftItem giftItem) {

    }

    @Override
    public void onNewUserJoin(User user) {

    }

    @Override
    public void onHostLeave(User hostUser) {

    }

    @Override
    public void onUserLeave(User user, boolean isOwner) {

    }

    @Override
    public void onNewMessage(ChatMessage msg, boolean isRefresh) {

    }

    @Override
    public void onUpdateOnlineCount(int totalOnlineCount) {

    }

    @Override
    public void onUpdateGiftCountInfo(List<User> users, List<UserCard> topUserCards, MatchResult cardInfo) {

    }

    @Override
    public void onUpdateAdmin(User updateAdminUser) {

    }

    @Override
    public void onUpdatePkInfo(List<User> users, List<UserCard> topUserCards, BattleState pkStatus) {

    }

    @Override
    public void onUpdateAllUsers(List<User> seatUsers) {

    }

    @Override
    public void onUpdateMicUsers(List<User> users, List<UserCard> userCards) {

    }

    @Override
    public void onUpdateMicApplyUsers(List<User> micApplyUsers) {

    }

    @Override
    public void onUpdateOwnerUser(User user) {

    }

    @Override
    public void onUpdateHost(User host, boolean isHostEnabled) {

    }

    @Override
    public void onUpdateHostUser(User hostUser) {

    }

    @Override
    public void onUpdateRoomInfo(ChatRoom chatRoom) {

    }

    @Override
    public List<User> getOnSeatUsers() {
        // A new list on each call, so changes a caller makes to it are not kept.
        return new ArrayList<>();
    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public User getRoomUser() {
        return new User();
    }

    @Override
    public BottomActionPresenter getActionViewHelper() {
        // Each call returns a different instance; state set on one is lost on the next call.
        return new BottomActionPresenter();
    }

    @Override
    public ChatRoom getChatRoomObj() {
        // Fresh on every call, so two calls in one expression, as in
        // BottomMenuDialog.Builder.fromView, see different but equally empty rooms.
        return new ChatRoom();
    }

    @Override
    public ChatRoomMode getModeView() {
        // A new sofa mode with fresh seat helpers on each call, wired back to this view.
        return new SofaChatRoomMode(new HostSeatView(), new SeatActionController(), this);
    }

    @Override
    public List<User> getOnMicUsers() {
        return new ArrayList<>(0);
    }

    @Override
    public List<User> getOnMicUsersExceptMe() {
        // Both on-mic lists are always empty, so excluding the current user changes nothing.
        return getOnMicUsers();
    }

    @Override
    public void showLoading() {

    }

}
