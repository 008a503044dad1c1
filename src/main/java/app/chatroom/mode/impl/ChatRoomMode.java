/*
 * Declares what a chat room layout mode must offer: update callbacks for mic users, gift counts,
 * battle state and the host, plus seat refresh, visibility and view binding through attachView and
 * unbindViews. It is generic over the seat view type and the seat list type. The event handler
 * reaches a mode through ChatRoomView.getModeView, and casts it to BaseChatRoomMode when it needs
 * the seatPanel.
 */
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

public interface ChatRoomMode<H extends ChatSeatView, S extends BaseSeatList> {
    void onUpdateMicUsers(List<User> users, List<UserCard> cards);

    void onUpdateGiftCountInfo(List<User> users, List<UserCard> cards, MatchResult matchResult);

    void onUpdatePkInfo(List<User> users, List<UserCard> cards, BattleState battleState);

    void onUpdateHostUser(User user);

    void onHostLeave(User user);

    void onTipAction();

    /** Seat speaking effects from the speaker volumes; the list stops at the first silent entry. */
    void dispatchVolumes(IntPair[] speakerList, int totalVolume, boolean meSpeaking, User me, String hostUid);

    void unbindViews();

    void refreshSeats(boolean needAnim, boolean fullUpdate);

    void updateVisibility();

    void applyForSeat();

    boolean hasSeatedPair();

    void refreshSeatViews();

    int getGiftCount();

    void syncSeatFlags();

    void attachView(ViewGroup viewGroup);

    void onGuarderUpdate(String guarderId, User user);
}
