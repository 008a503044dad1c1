/*
 * Shared base for room modes that hold a host seat panel, a seat-list panel, the room view and an
 * integer mode type fixed at construction. Most ChatRoomMode callbacks here are empty or return
 * false or 0, and subclasses override them. The base itself only unbinds both panels, clears or
 * sets the host seat, and turns speaker volume data into avatar pulses or seat highlights.
 */
package app.chatroom.mode.impl;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.user.domain.User;

import chat.room.effect.AvatarPulse;
import app.chatroom.main.UserCache;
import chatroom.host.giftcounter.ChatSeatView;
import app.chatroom.seat.action.BaseSeatList;
import app.social.BattleState;
import app.social.MatchResult;
import app.social.UserCard;
import app.chat.message3.IntPair;

import java.util.List;

public abstract class BaseChatRoomMode<H extends ChatSeatView, S extends BaseSeatList> implements ChatRoomMode<H, S> {
    public final int modeType;
    /**
     * This field is not final, so subclasses can assign it. The sofa mode sets a chat game in its
     * constructor, and the game mode reads its ratio and url when attaching.
     */
    public ChatRoomGame game;
    public final H panel;
    public final S seatPanel;
    public final ChatRoomView roomView;

    public BaseChatRoomMode(H panel, S seatPanel, @NonNull ChatRoomView roomView, int modeType) {
        this.panel = panel;
        this.seatPanel = seatPanel;
        this.roomView = roomView;
        this.modeType = modeType;
    }

    @Override
    public void unbindViews() {
        this.seatPanel.unbindView();
        this.panel.unbindView();
    }

    @Override
    public void refreshSeats(boolean needAnim, boolean fullUpdate) {
    }

    @Override
    public void updateVisibility() {
    }

    public ChatRoom getChatRoom() {
        return this.roomView.getChatRoomObj();
    }

    @Override
    public void applyForSeat() {
    }

    @Override
    public boolean hasSeatedPair() {
        return false;
    }

    @Override
    public void refreshSeatViews() {
    }

    @Override
    public int getGiftCount() {
        return 0;
    }

    @Override
    public void syncSeatFlags() {
    }

    @Override
    public void onTipAction() {
    }

    @Override
    public void onHostLeave(User user) {
        this.panel.clearSeat();
    }

    @Override
    public void onGuarderUpdate(String uid, User guarder) {
    }

    @Override
    public void onUpdateGiftCountInfo(List<User> allList, List<UserCard> seatUsers, MatchResult event) {
    }

    @Override
    public void onUpdatePkInfo(List<User> allList, List<UserCard> seatUsers, BattleState event) {
    }

    @Override
    public void onUpdateHostUser(User host) {
        this.panel.setUser(this.roomView, host);
    }

    @Override
    public void dispatchVolumes(IntPair[] speakerList, int totalVolume, boolean meSpeaking, User me, String hostUid) {
        int length = speakerList.length;
        for (int i = 0; i < length; i++) {
            IntPair it = speakerList[i];

            // Entries are read in array order, and the loop stops at the first entry whose volume
            // is zero or less. Any entry after that one is ignored, even if its volume is
            // positive.
            if (it.second <= 0) {
                break;
            } else if (it.first == 0) {
                // uid 0 is the local user
                if (meSpeaking) {
                    AvatarPulse.startPulse(this.panel.rippleView, me);
                } else {
                    this.seatPanel.highlightUser(me.id);
                }
            } else {
                // Other speakers are matched by their numeric uid turned into a string. For
                // example, first = 1234 with hostUid "1234" pulses the host seat using the cached
                // user, while any other uid is highlighted in the seat list.
                String uid = String.valueOf(it.first);
                if (uid.equals(hostUid)) {
                    AvatarPulse.startPulse(this.panel.rippleView, UserCache.instance.getUser(uid));
                } else {
                    this.seatPanel.highlightUser(uid);
                }
            }
        }
    }
}
