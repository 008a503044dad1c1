/*
 * Seat menu for chat room managers. For owners, hosts and admins, tapping an incomplete card
 * toggles a popup of lock, unlock, invite and apply actions anchored on the seat's avatar, with
 * SeatActionClickListener handling the taps. Tapping any other card posts a seat event. Users
 * without those roles go through handleSeatTap. SeatActionClickListener also calls handleSeatTap,
 * so one path serves both direct taps and menu choices.
 */
package app.chatroom.seat.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;

import app.common.util.CommonUtils;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.social.UserCard;

import java.util.ArrayList;
import java.util.List;

public class SeatMenu extends BasePopup {

    public void showSeatMenu(ChatRoomView roomView, RecyclerView rv, UserCard userCard, int seatIndex, int onSeatCount) {
        if (roomView.isRoomOwner() || roomView.isRoomHost() || roomView.isRoomAdmin()) {
            // True for an owner who is not host, or for an admin, in either case only when not on
            // a seat. For example, an owner who is also host and not an admin gets false.
            boolean canInviteSeat = (roomView.isRoomOwner() && !roomView.isRoomHost() || roomView.isRoomAdmin()) && !roomView.isMeOnSeat();
            if (userCard.isIncomplete()) {
                View anchorView = rv.getChildAt(seatIndex).findViewById(ViewIds.iv_user_avatar);
                roomView.getRoomId();
                if (anchorView == null)
                    return;

                // A tap while the menu is showing only dismisses it; the next tap builds a new
                // menu.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    View contentView = View.inflate(anchorView.getContext(), LayoutIds.layout_seat_action_list,
                            null);
                    RecyclerView actionListView = (RecyclerView) contentView.findViewById(ViewIds.rv_seat_action);
                    actionListView.setLayoutManager(new FixedLinearLayoutManager(anchorView.getContext()));
                    SeatActionAdapter adapter = new SeatActionAdapter();
                    actionListView.setAdapter(adapter);
                    // onSeatCount is passed in as the listener's seatGroup.
                    adapter.listener = new SeatActionClickListener(this, seatIndex, onSeatCount,
                            roomView, userCard);
                    List<SeatActionAdapter.SeatAction> actions = new ArrayList<>();
                    // A hidden card gets only the 258 action. Any other card gets 257 and 259,
                    // plus 260 when canInviteSeat holds.
                    if (userCard.hidden) {
                        SeatActionAdapter.SeatAction unlockAction = new SeatActionAdapter.SeatAction(DrawableIds.ic_seat_unlock, StringResources.unlock, 258);
                        actions.add(unlockAction);
                    } else {
                        SeatActionAdapter.SeatAction action = new SeatActionAdapter.SeatAction(DrawableIds.ic_seat_lock, StringResources.lock, 257);
                        actions.add(action);
                        SeatActionAdapter.SeatAction inviteSeatAction = new SeatActionAdapter.SeatAction(DrawableIds.ic_seat_invite, StringResources.invite, 259);
                        actions.add(inviteSeatAction);
                        if (canInviteSeat) {
                            SeatActionAdapter.SeatAction applySeatAction = new SeatActionAdapter.SeatAction(DrawableIds.ic_seat_invite, StringResources.apply_for_a_seat, 260);
                            actions.add(applySeatAction);
                        }
                    }
                    adapter.addAll(actions);

                    popupWindow = new RelativePopupWindow(contentView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    CommonUtils.setPopupBackground(0, popupWindow);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.showOnAnchor(anchorView,
                            2, 0, true);
                }

            } else {
                postSeatEvent(userCard, false, false);
            }
        } else {
            handleSeatTap(roomView, userCard, seatIndex);
        }
    }

    /**
     * There are three outcomes. A complete card posts a seat event. An incomplete hidden card
     * shows a toast. An incomplete card that is not hidden calls setRoomMode with the index, but
     * only when the current user is not already on a seat; otherwise nothing happens.
     */
    public final void handleSeatTap(ChatRoomView roomView, UserCard userCard, int seatIndex) {
        if (!userCard.isIncomplete()) {
            postSeatEvent(userCard, false, false);

        } else if (userCard.hidden) {
            ChatRoomMenuHelper.showToast(StringResources.seat_is_locked);

        } else if (!roomView.isMeOnSeat()) {
            RoomApiProvider.api.setRoomMode(seatIndex);
        }
    }

}
