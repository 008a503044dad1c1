package app.chatroom.event;

// Reports the room-info timing as failed when no message arrived in time.
public final class LeaveRoomTask implements Runnable {
    public final ChatRoomInfoPresenter presenter;

    public LeaveRoomTask(ChatRoomInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.reportResult("false");
    }
}
