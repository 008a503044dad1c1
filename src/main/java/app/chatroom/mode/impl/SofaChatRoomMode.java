/*
 * Room mode of type 1 for the seat-based chat layout. It has a host seat view and a seat action
 * list, plus PK, gift-counter party and guarder panels; attachView binds all of them and
 * unbindViews unbinds them. Seat updates come in through onUpdateMicUsers, onUpdateGiftCountInfo
 * and onUpdatePkInfo. Each one pushes users into the seat list and the room view before driving
 * its own panel. applyForSeat takes a free seat or resets room state, and onUpdateMicUsers may
 * call it once on its own.
 */
package app.chatroom.mode.impl;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.protector.ChatRoomGuarderHelper;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.frame.AvatarFrameLoader;
import app.room.seat.SeatBaseHolder;
import app.room.seat.SeatInfoHolder;
import app.chat.room.battle.PkResultDialog;
import app.chatroom.event.RoomApiProvider;
import app.chat.giftcounter.GiftCounterResultDialog;
import app.chat.giftcounter.PersonalGiftCounterDialog;
import app.chat.giftcounter.TeamGiftCounterDialog;
import app.chatroom.overlay.PkSeatBindTask;
import app.chatroom.overlay.PkSeatController;
import app.chatroom.overlay.SeatEffectTask;
import app.chatroom.overlay.SeatPartyAnimController;
import chatroom.host.giftcounter.HostSeatView;
import app.chatroom.seat.action.SeatActionController;
import app.chatroom.timer.AnimatedTimerView;
import app.chatroom.timer.TimerView;
import app.parser.AppUtils;
import d.a.gift.ui.combo.ComboManager;
import d.a.gift.ui.combo.DefaultComboShower;
import app.chat.api2.RoomChatService;
import app.chat.stats.ChatRoomAnalytics;
import app.social.BattleState;
import app.social.ChatMessage;
import app.social.MatchResult;
import app.social.UserCard;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SofaChatRoomMode extends BaseChatRoomMode<HostSeatView, SeatActionController> {
    public PkSeatController pkPanel;
    public SeatPartyAnimController giftPanel;
    public ChatRoomGuarderHelper guarderHelper;
    /**
     * Set the first time onUpdateMicUsers applies for a seat on its own, so that happens at most
     * once per instance.
     */
    public boolean autoMicApplied;

    public SofaChatRoomMode(HostSeatView panel, SeatActionController seatPanel, ChatRoomView roomView) {
        super(panel, seatPanel, roomView, 1);
        this.pkPanel = new PkSeatController();
        this.giftPanel = new SeatPartyAnimController();
        this.guarderHelper = new ChatRoomGuarderHelper();
        this.autoMicApplied = false;
        // Sets the inherited game field to the chat game. It also installs the default combo
        // shower, replacing whatever the previous mode left.
        this.game = ChatRoomGame.createChatGame();
        ComboManager.getInstance().clear();
        ComboManager.getInstance().shower = new DefaultComboShower();
    }

    @Override
    public void unbindViews() {
        this.seatPanel.unbindView();
        this.panel.unbindView();
        this.pkPanel.unbindView();
        this.giftPanel.unbindView();
        this.guarderHelper.unbindView();
    }

    @Override
    public void applyForSeat() {
        // found stays false only when the room is live or mine and every seat is taken or hidden.
        // In that case the no-sofa toast is shown.
        boolean found = false;
        SeatActionController it = this.seatPanel;
        ChatRoom chatRoom = it.getChatRoomView().getChatRoomObj();
        // A room that is neither live nor mine searches no seat. Instead the api, cast to
        // RoomChatService, resets room state, and no toast is shown.
        if (chatRoom.live || chatRoom.mine) {
            // take the first empty seat that is not locked
            for (int i = 0; i < it.adapter.getItemCount(); ++i) {
                UserCard item = it.adapter.getItem(i);
                if (item.isIncomplete() && !item.hidden) {
                    // The adapter position is passed as the index. For example, if seat 0 is taken
                    // and seat 1 is empty and not hidden, setRoomMode(1) is called.
                    RoomApiProvider.api.setRoomMode(i);
                    found = true;
                    break;
                }
            }
        } else {
            ((RoomChatService) RoomApiProvider.api).resetRoomState();
            found = true;
        }

        if (!found) {
            ToastUtils.showShort(it.getChatRoomView().getContext(), StringResources.has_no_sofa);
        }

    }

    @Override
    public void refreshSeats(boolean needAnim, boolean fullUpdate) {
        SeatActionController it = this.seatPanel;
        // Flags are set before the full refresh, so every bound seat redraws with them.
        it.adapter.setSeatFlags(needAnim, fullUpdate);
        it.adapter.notifyDataSetChanged();
    }

    @Override
    public void updateVisibility() {
        // The button shows only in an owner-locked room, and
        // only to the host or owner.
        int visibility = View.VISIBLE;
        HostSeatView it = this.panel;
        boolean visible = it.getChatRoomView().getChatRoomObj().lockedByOwner
                && (it.getChatRoomView().isRoomHost() || it.getChatRoomView().isRoomOwner());
        View giftCounterButton = it.giftCounterButton;
        if (!visible) {
            visibility = View.GONE;
        }

        giftCounterButton.setVisibility(visibility);
    }

    @Override
    public boolean hasSeatedPair() {
        SeatActionController it = this.seatPanel;
        List<UserCard> items = it.adapter.items;
        // Fewer than two seated users can never fill both sides, so the scan is skipped.
        if (it.getOnSeatUsers().size() < 2) {
            return false;
        } else {
            boolean left = false;
            boolean right = false;

            // Occupied positions are sorted into sides by index. For example, users at positions 1
            // and 2 mark left and then right, and the method returns true. Users only at 0 and 4
            // both count as left, and it returns false.
            for (int i = 0; i < items.size(); ++i) {
                if (items.get(i) != null && !items.get(i).isIncomplete()) {
                    // seats 0, 1, 4 and 5 form the left side
                    boolean isLeft = i == 0 || i == 1 || i == 4 || i == 5;
                    if (isLeft && !left) {
                        left = true;
                    }
                    if (!isLeft && !right) {
                        right = true;
                    }
                    if (left && right) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public void refreshSeatViews() {
        // Refreshes the host avatar frame first, then each seat holder. Holders that are not laid
        // out come back null and are skipped by the instanceof check.
        this.panel.refreshAvatarFrame();
        SeatActionController it = this.seatPanel;

        for (int i = 0; i < it.adapter.getItemCount(); ++i) {
            RecyclerView.ViewHolder holder = it.seatList.findViewHolderForAdapterPosition(i);
            if (holder instanceof SeatInfoHolder) {
                SeatBaseHolder infoHolder = (SeatInfoHolder) holder;
                UserCard seatData = infoHolder.seatData;
                if (seatData != null && seatData.user != null) {
                    ImageView frameSvg = infoHolder.frameSvg;
                    if (frameSvg != null && frameSvg.getTag() != null) {
                        ChatUserExtra extra = infoHolder.seatData.user.getParcelable(ChatUserExtra.class);
                        Object tag = infoHolder.frameSvg.getTag();
                        String frameUrl = extra.getProps().getFrameUrl();
                        String secondFrameUrl = extra.getProps().getFrameUrl();
                        // reload the frame only if it still shows the user's current frame
                        if (frameUrl.equals(tag) || secondFrameUrl.equals(tag)) {
                            AvatarFrameLoader.load(extra.getProps(), infoHolder.frameSvg);
                        }
                    }
                }
            }
        }

        PkSeatController pk = this.pkPanel;
        // The PK divider svga is reloaded only while a PK is active and its view exists.
        if (pk.active) {
            AnimatedTimerView pkAnim = pk.pkAnim;
            if (pkAnim != null) {
                pkAnim.timerHelper.loadDividerSvga();
            }
        }

    }

    @Override
    public int getGiftCount() {
        MatchResult pending = this.giftPanel.pendingEvent;
        // Reports the stored gift-counter event's mode, or 0 when no event is stored.
        // onUpdateGiftCountInfo sets that event and may set its mode to zero.
        return pending != null ? pending.mode : 0;
    }

    @Override
    public void syncSeatFlags() {
        SeatActionController it = this.seatPanel;
        Iterator<UserCard> iterator = it.adapter.items.iterator();

        while (iterator.hasNext()) {
            // Each seat's hidden flag copies the room's lockedByOwner. applyForSeat later skips
            // hidden seats.
            iterator.next().hidden = it.getChatRoomView().getChatRoomObj().lockedByOwner;
        }

        it.adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateGiftCountInfo(List<User> allList, List<UserCard> seatUsers, MatchResult event) {
        ChatRoom it = this.getChatRoom();
        // A null room counts as unlocked. locked becomes the third argument of setSeatUsers.
        boolean locked = it != null && this.getChatRoom().lockedByOwner;

        this.seatPanel.setSeatUsers(seatUsers, false, locked);
        this.roomView.onUpdateSeatUsers(allList);
        SeatPartyAnimController partyPanel = this.giftPanel;
        // The event is stored before any branch, so a null event also clears the stored one. A
        // null event then resets the party effect view.
        partyPanel.pendingEvent = event;
        if (event == null) {
            TimerView partyEffect = partyPanel.partyEffect;
            if (partyEffect != null) {
                partyEffect.reset();
            }

        } else {
            switch (event.code) {
                case 0:
                    // Code 0 posts the seat effect task on the panel's handler and returns without
                    // a dialog.
                    partyPanel.handler.post(new SeatEffectTask(partyPanel, event));
                    return;
                case 1:
                case 2:
                    partyPanel.releaseEffect();
                    // With no users and no winner id there is nothing to show. Codes 1 and 2 then
                    // return right after releasing the effect.
                    if (AppUtils.isEmptyCollection(event.users)) {
                        User winner = event.winner;
                        if (winner == null || TextUtils.isEmpty(winner.id)) {
                            return;
                        }
                    }

                    long duration = 0L;
                    int target = 0;
                    List<User> users = event.users;
                    ArrayList<User> dialogUsers = new ArrayList<>();
                    if (users != null) {
                        dialogUsers.addAll(users);
                    }

                    if (event.code == 2) {
                        // For code 2 the mode is forced to 0. The default result dialog is used,
                        // and getGiftCount then reports 0.
                        event.mode = 0;
                    }

                    if (partyPanel.getChatRoomView().getShowDialogActivity() != null) {
                        User winner = null;
                        GiftCounterResultDialog dialog = null;
                        ChatRoomActivity activity;
                        // Mode 3 shows the personal dialog with winner, target and duration. Mode
                        // 4 shows the team dialog with target and duration but no winner. Any
                        // other mode shows the plain result dialog with a null winner and zero
                        // values.
                        switch (event.mode) {
                            case 3:
                                winner = event.winner;
                                target = event.target;
                                duration = event.duration;
                                activity = partyPanel.getChatRoomView().getShowDialogActivity();
                                if (activity != null) {
                                    dialog = new PersonalGiftCounterDialog(activity, dialogUsers);
                                }
                                break;
                            case 4:
                                target = event.target;
                                duration = event.duration;
                                activity = partyPanel.getChatRoomView().getShowDialogActivity();
                                if (activity != null) {
                                    dialog = new TeamGiftCounterDialog(activity, dialogUsers);
                                }
                                break;
                            default:
                                activity = partyPanel.getChatRoomView().getShowDialogActivity();
                                if (activity != null) {
                                    dialog = new GiftCounterResultDialog(activity, dialogUsers);
                                }
                        }

                        if (dialog != null) {
                            dialog.user = winner;
                            dialog.timeSpent = duration;
                            dialog.totalValue = target;
                            AppUtils.showDialog(dialog);
                        }
                    }
                    return;
                default:
            }
        }
    }

    @Override
    public void onUpdatePkInfo(List<User> allList, List<UserCard> seatUsers, BattleState event) {
        this.seatPanel.setSeatUsers(seatUsers, true, false);
        this.roomView.onUpdateSeatUsers(allList);
        PkSeatController it = this.pkPanel;
        Objects.requireNonNull(it);
        // A null event only updates seats. Otherwise the event is stored and any queued
        // refreshTask is cancelled before the code is handled.
        if (event != null) {
            it.pkEvent = event;
            it.handler.removeCallbacks(it.refreshTask);
            switch (event.code) {
                case 1:
                    if (it.getChatRoomView().isRoomHost()) {
                        // Only the host logs the time-up end of the PK.
                        ChatRoomAnalytics.logEndPk("time_up");
                    }

                    it.resetPkState();
                    ChatRoomActivity activity = it.getChatRoomView().getShowDialogActivity();
                    if (activity != null) {
                        // Code 1 resets PK state and, when an activity is available, shows the
                        // result dialog with both scores.
                        AppUtils.showDialog(new PkResultDialog(activity, event.users, event.leftScore, event.rightScore));
                    }

                    return;
                case 3:
                    it.resetPkState();
                    String text = AppUtils.getAppContext().getString(StringResources.pk_is_turn_off);
                    // Code 3 resets PK state and posts a local text message to the room instead of
                    // showing a dialog.
                    ChatMessage pendingMessage = new ChatMessage(4098);
                    pendingMessage.text = text;
                    it.getChatRoomView().onNewMessage(pendingMessage, false);
                    return;
                default:
                    // Any other code posts a bind task on the handler that applies the event to
                    // the PK seats.
                    it.handler.post(new PkSeatBindTask(it, event));
            }
        }

    }

    @Override
    public void attachView(ViewGroup container) {
        container.removeAllViews();
        // All five panels are bound only after the chat mode layout is inflated into the emptied
        // container.
        View.inflate(container.getContext(), LayoutIds.chat_part_chat_mode_layout, container);
        this.panel.bindView(this.roomView);
        this.seatPanel.bindView(this.roomView);
        this.pkPanel.bindView(this.roomView);
        this.giftPanel.bindView(this.roomView);
        this.guarderHelper.bindView(this.roomView);
    }

    @Override
    public void onGuarderUpdate(String uid, User guarder) {
        this.guarderHelper.setupData(uid, guarder);
    }

    @Override
    public void onUpdateMicUsers(List<User> allList, List<UserCard> seatUsers) {
        ChatRoom it = this.getChatRoom();
        // Seat updates are applied only when the room is neither live nor locked by its owner.
        // Otherwise the call does nothing.
        if (!it.live && !it.lockedByOwner) {
            this.seatPanel.setSeatUsers(seatUsers, false, false);
            this.roomView.onUpdateSeatUsers(allList);
            // Auto apply needs all four conditions: it has not run yet, the view asks for it, at
            // least one seat is occupied, and the local user is not already seated.
            if (!this.autoMicApplied && this.roomView.isShouldAutoApplyMic() && this.seatPanel.hasOccupiedSeat() && !this.roomView.isMeOnSeat()) {
                this.autoMicApplied = true;
                this.applyForSeat();
            }

        }
    }
}
