/*
 * Groups six dialog controllers and helpers of a room screen behind the BasePresenter binding
 * calls. bindView hands the same ChatRoomView to each of them, and unbindView releases each of
 * them in the same order.
 */
package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.dialog.ChatRoomJoinDialogHelper;
import com.brivotec.chat.chatroom.view.dialog.FollowHostDialogHelper;

import app.chatroom.overlay.BasePresenter;
import app.chatroom.dialog.FriendRequestController;
import app.chatroom.dialog.InviteOnSeatController;
import app.chatroom.dialog.RequestSeatController;
import app.chatroom.dialog.RoomDialogController;

public class ChatRoomViewBinder extends BasePresenter {
    /**
     * Each helper is created once with the binder, so the same instances are bound and unbound
     * across repeated calls.
     */
    public RoomDialogController roomDialogController = new RoomDialogController();
    public RequestSeatController requestSeatController = new RequestSeatController();
    public InviteOnSeatController inviteOnSeatController = new InviteOnSeatController();
    public ChatRoomJoinDialogHelper joinDialogHelper = new ChatRoomJoinDialogHelper();
    public FriendRequestController friendRequestHelper = new FriendRequestController();
    public FollowHostDialogHelper followHostHelper = new FollowHostDialogHelper();

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        // Each helper binds independently; the order here matches unbindView, so whatever the
        // first helper sets up is in place before the later ones bind.
        this.roomDialogController.bindView(chatRoomView);
        this.requestSeatController.bindView(chatRoomView);
        this.inviteOnSeatController.bindView(chatRoomView);
        this.joinDialogHelper.bindView(chatRoomView);
        this.friendRequestHelper.bindView(chatRoomView);
        this.followHostHelper.bindView(chatRoomView);
    }

    @Override
    public void unbindView() {
        // This must cover every helper bound in bindView; a helper added to one method has to be
        // added to the other, or it keeps its view after unbinding.
        this.roomDialogController.unbindView();
        this.requestSeatController.unbindView();
        this.inviteOnSeatController.unbindView();
        this.joinDialogHelper.unbindView();
        this.friendRequestHelper.unbindView();
        this.followHostHelper.unbindView();
    }
}
