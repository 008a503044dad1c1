/*
 * Opens and refreshes the two seat dialog fragments of a chat room: the request-seat dialog and
 * the room host dialog. Each show method builds a fresh dialog, fills it from the room view and
 * the shared UserCache lists, and shows it under the tag "AUDIENCE" or "BROADCASTER", and each
 * dismiss listener clears the matching field. refreshDialogs pushes the current request list, and
 * for the request-seat dialog the user's seat state, into whichever dialog is still added.
 */
package app.chatroom.dialog;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.dialog.RoomHostDialog;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chat.chatroom.fragment.RequestSeatFragment;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.domain.User;

import app.chat.StringResources;
import app.chatroom.main.UserCache;
import app.chatroom.overlay.BasePresenter;
import app.util2.ToastUtils;

import java.util.List;

public class RequestSeatController extends BasePresenter {
    public RoomHostDialog roomHostDialog;
    public RequestSeatDialog requestSeatDialog;
    public long lastRefreshTime = 0;

    /**
     * blockIfOnSeat stops the call with a toast when the user is already seated; seatLocked,
     * shouldAutoShow and seatPosition are passed to the dialog unchanged.
     */
    public void showRequestSeatDialog(boolean blockIfOnSeat, boolean seatLocked, boolean shouldAutoShow, int seatPosition) {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView == null) {
            return;
        }
        boolean isOnSeat = chatRoomView.getSeatViewHelper().containsUser(chatRoomView.getRoomUser());
        if (isOnSeat && blockIfOnSeat) {
            ToastUtils.showShort(chatRoomView.getContext(), StringResources.has_been_on_sofa);
            return;
        }
        FragmentActivity showDialogActivity = chatRoomView.getShowDialogActivity();
        if (showDialogActivity == null) {
            return;
        }
        // A new dialog is created on every call and replaces whatever the field held.
        this.requestSeatDialog = new RequestSeatDialog();
        this.requestSeatDialog.chatRoomView = chatRoomView;
        this.requestSeatDialog.roomId = chatRoomView.getRoomId();
        this.requestSeatDialog.meRequestSeat = chatRoomView.isMeRequestSeat();
        // Cache entries are copied into the dialog's own lists, so later cache changes reach an
        // open dialog only through refreshDialogs.
        this.requestSeatDialog.requestUsers.addAll(UserCache.instance.adminUsers);
        this.requestSeatDialog.roomUsers.addAll(UserCache.instance.friendUsers);
        this.requestSeatDialog.seatPosition = seatPosition;
        this.requestSeatDialog.meOnSeat = isOnSeat;
        // The dismiss listener nulls requestSeatDialog, which is what refreshDialogs checks
        // through isFragmentAdded.
        this.requestSeatDialog.onDismissListener = new RequestSeatDismissListener(this);
        this.requestSeatDialog.seatListener = new RequestSeatListener(this, chatRoomView);
        this.requestSeatDialog.currentUser = chatRoomView.getRoomUser();
        this.requestSeatDialog.seatLocked = seatLocked;
        this.requestSeatDialog.shouldAutoShow = shouldAutoShow;
        this.requestSeatDialog.show(showDialogActivity.getSupportFragmentManager(), "AUDIENCE");
    }

    public void showRoomHostDialog(int seatPosition, boolean pendingScroll) {
        // Returns while the previous host dialog is still added, so only one host dialog is open
        // at a time.
        if (isFragmentAdded(this.roomHostDialog)) {
            return;
        }
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView == null) {
            return;
        }
        FragmentActivity showDialogActivity = chatRoomView.getShowDialogActivity();
        if (showDialogActivity != null) {
            this.roomHostDialog = new RoomHostDialog();
            this.roomHostDialog.chatRoomView = chatRoomView;
            this.roomHostDialog.roomId = chatRoomView.getRoomId();
            this.roomHostDialog.inRoomUsers.addAll(UserCache.instance.friendUsers);
            // On-seat users come from the room view, while in-room and request users come from
            // UserCache.
            this.roomHostDialog.onSeatUsers.addAll(chatRoomView.getOnSeatUsers());
            this.roomHostDialog.requestUsers.addAll(UserCache.instance.adminUsers);
            this.roomHostDialog.seatPosition = seatPosition;
            this.roomHostDialog.onDismissListener = new RoomHostDismissListener(this);
            this.roomHostDialog.tabHelper = new RoomHostListener(chatRoomView);
            this.roomHostDialog.pendingScroll = pendingScroll;
            this.roomHostDialog.show(showDialogActivity.getSupportFragmentManager(), "BROADCASTER");
            // The room view's action tip is hidden once the host dialog has been shown.
            chatRoomView.getActionViewHelper().hideActionTip();
        }
    }

    /**
     * Updates only dialogs that are still added, since a dismissed dialog has a null field; both
     * dialogs get UserCache.instance.adminUsers as their request list.
     */
    public void refreshDialogs() {
        ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView == null) {
            return;
        }
        if (isFragmentAdded(this.roomHostDialog)) {
            RoomHostDialog roomHostDialog = this.roomHostDialog;
            List<User> hostRequestUsers = UserCache.instance.adminUsers;
            ChatRoomUserFragment chatRoomUserFragment = roomHostDialog.requestFragment;
            if (chatRoomUserFragment != null) {
                chatRoomUserFragment.updateUsers(hostRequestUsers);
            }
        }
        if (isFragmentAdded(this.requestSeatDialog)) {
            RequestSeatDialog requestSeatDialog = this.requestSeatDialog;
            boolean zIsMeRequestSeat = chatRoomView.isMeRequestSeat();
            boolean zIsMeOnSeat = chatRoomView.isMeOnSeat();
            List<User> seatRequestUsers = UserCache.instance.adminUsers;
            BaseFragment requestFragment = requestSeatDialog.requestFragment;
            // A request fragment without a context is skipped, so no update reaches a fragment
            // that is not attached.
            if (requestFragment != null && requestFragment.getContext() != null) {
                RequestSeatFragment requestSeatFragment = requestSeatDialog.requestFragment;
                ChatRoomUserFragment userFragment = requestSeatFragment.userFragment;
                if (userFragment != null) {
                    userFragment.updateUsers(seatRequestUsers);
                }
                // The seat state is stored on the fragment first, then the button is updated with
                // whether the user has requested a seat.
                requestSeatFragment.seated = zIsMeOnSeat;
                requestSeatFragment.updateButton(zIsMeRequestSeat);
            }
        }
    }
}
