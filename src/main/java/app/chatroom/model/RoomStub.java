package app.chatroom.model;

public final class RoomStub {
    /**
     * All arguments are ignored, and instances hold no state.
     */
    public RoomStub(int code, String message, p.p.b.f marker) {}
}
