package app.chatroom.mode.impl;

import android.view.ViewGroup;

import chatroom.host.giftcounter.ChatSeatView;
import app.chatroom.seat.action.BaseSeatList;

import app.chat.message3.IntPair;

import app.social.BattleState;
import app.social.MatchResult;
import app.social.UserCard;

import com.brivotec.user.domain.User;

import java.util.List;

/**
 * Contract between the chat room screen and a room layout. Type parameters bind each mode to its
 * own seat view and seat list types, so the screen drives seats, host and gift updates only
 * through these calls.
 */
public interface ChatRoomMode<H extends ChatSeatView, S extends BaseSeatList> {
    int getPosition();

    void clearRoom();

    void updateOptions(boolean visible, boolean animate);

    void onDestroy();

    void onLeaveRoom();

    void refreshRoom();

    void onUpdateMicUsers(List<User> users, List<UserCard> cards);

    void onUpdateGiftCountInfo(List<User> users, List<UserCard> cards, MatchResult matchResult);

    void onUpdatePkInfo(List<User> users, List<UserCard> cards, BattleState battleState);

    void onUpdateHostUser(User user);

    void onHostLeave(User user);

    boolean isRoomReady();

    void onTipAction();

    void updateSeats(IntPair[] pairs, int index, boolean force, User user, String tag);

    void attachView(ViewGroup viewGroup);

    void onGuarderUpdate(String guarderId, User user);
}
