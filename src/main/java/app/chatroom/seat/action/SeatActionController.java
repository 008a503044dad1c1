/*
 * Seat presenter for a four-column grid that chooses which popup a seat tap opens. In lock or
 * manage seat mode it defers to SeatMenu, passing the count of hidden cards. Otherwise owners,
 * hosts and admins who tap an incomplete card get an action list in SeatPopup, handled by
 * InviteClickListener. Every other tap posts a seat event for the card. initSeatList swaps in a
 * SeatChatModeAdapter before bindView attaches the listener.
 */
package app.chatroom.seat.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;

import app.common.util.CommonUtils;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.user.list.SeatChatModeAdapter;
import app.social.UserCard;

import java.util.ArrayList;
import java.util.List;

public class SeatActionController extends BaseSeatList {

    public final SeatPopup seatPopup = new SeatPopup();

    @Override
    public void onSeatClicked(UserCard userCard, int position) {
        ChatRoomView roomView = getChatRoomView();
        // Either mode flag takes priority over the role checks below.
        if (roomView.getChatRoomObj().lockSeatMode || roomView.getChatRoomObj().manageSeatMode) {
            seatMenu.showSeatMenu(roomView, seatList, userCard, position, countLockedSeats());
        } else if (
                roomView.isRoomOwner() || roomView.isRoomHost() || roomView.isRoomAdmin()) {
            // The ternary has the lowest precedence, so this works out to (owner or admin) and not
            // host and not on a seat. For example, an admin who is not host and not seated gets
            // true. An owner who is also host gets false.
            boolean canInviteSeat = !roomView.isRoomOwner() && !roomView.isRoomAdmin() || roomView.isRoomHost() || roomView.isMeOnSeat() ? false : true;
            if (userCard.isIncomplete()) {
                // The adapter position is used as the child index in the list. If that child has
                // no avatar view, the tap does nothing.
                View anchorView = seatList.getChildAt(position).findViewById(ViewIds.iv_user_avatar);
                if (anchorView == null) {
                    return;
                }

                // A tap while the popup is showing only closes it, so a second tap toggles the
                // menu off.
                if (seatPopup.popupWindow != null && seatPopup.popupWindow.isShowing()) {
                    seatPopup.popupWindow.dismiss();
                } else {
                    View contentView = View.inflate(anchorView.getContext(), LayoutIds.layout_seat_action_list,
                            null);
                    RecyclerView actionListView = (RecyclerView) contentView.findViewById(ViewIds.rv_seat_action);
                    actionListView.setLayoutManager(new FixedLinearLayoutManager(anchorView.getContext()));
                    SeatActionAdapter adapter = new SeatActionAdapter();
                    actionListView.setAdapter(adapter);
                    adapter.listener = new InviteClickListener(seatPopup, userCard);
                    List<SeatActionAdapter.SeatAction> actions = new ArrayList<>();

                    // Fixes the row order: the 260 action, when allowed, comes first, then 261 and
                    // 259.
                    if (canInviteSeat) {
                        actions.add(new SeatActionAdapter.SeatAction(DrawableIds.ic_seat_invite, StringResources.apply_for_a_seat, 260));
                    }

                    SeatActionAdapter.SeatAction membersAction = new SeatActionAdapter.SeatAction(DrawableIds.ic_room_online_count, StringResources.members, 261);
                    actions.add(membersAction);
                    SeatActionAdapter.SeatAction inviteSeatAction = new SeatActionAdapter.SeatAction(DrawableIds.ic_seat_invite, StringResources.invite, 259);
                    actions.add(inviteSeatAction);

                    adapter.addAll(actions);

                    seatPopup.popupWindow = new RelativePopupWindow(contentView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Outside touchable together with focusable lets a touch outside the window
                    // close it.
                    CommonUtils.setPopupBackground(0, seatPopup.popupWindow);
                    seatPopup.popupWindow.setOutsideTouchable(true);
                    seatPopup.popupWindow.setFocusable(true);
                    seatPopup.popupWindow.showOnAnchor(anchorView,
                            2, 0, true);
                }

            } else {
                seatPopup.postSeatEvent(userCard, false, false);
            }
        } else {
            // Users without a managing role always get a seat event, whatever the card's state.
            seatPopup.postSeatEvent(userCard, false, false);
        }
    }

    /**
     * Counts hidden cards. The result reaches SeatActionClickListener as its seatGroup. For
     * example, two hidden cards in a list of eight gives 2.
     */
    public int countLockedSeats() {
        int lockCount = 0;
        for (UserCard userCard : adapter.items) {
            if (userCard.hidden) {
                lockCount++;
            }
        }

        return lockCount;
    }

    @Override
    public void initSeatList(Context context) {
        // Replacing the field here is why bindView sets the listener and adapter only after this
        // call.
        adapter = new SeatChatModeAdapter();
        adapter.fillPlaceholders();
        // Four columns, unlike the horizontal row in the base class.
        seatList.setLayoutManager(new FixedGridLayoutManager(context, 4));
    }


}
