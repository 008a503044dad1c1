/*
 * Task behind ChatSeatView.hostLeaveTask. It reads the seat's user when it runs and reports that
 * user to the room view as having left.
 */
package chatroom.host.giftcounter;

public final class HostLeaveRunnable implements Runnable {
    public final ChatSeatView seatView;

    public HostLeaveRunnable(ChatSeatView seatView) {
        this.seatView = seatView;
    }

    @Override
    public final void run() {
        ChatSeatView seatView = this.seatView;
        seatView.getChatRoomView().onHostLeave(seatView.user);
    }
}
