/*
 * Seat listener for the request-seat dialog that keeps the controller and room view given at
 * construction in final fields; RequestSeatController makes one per dialog it shows.
 */
package app.chatroom.dialog;

import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.main.ChatRoomView;

public final class RequestSeatListener implements RequestSeatDialog.SeatListener {
    public final RequestSeatController controller;
    public final ChatRoomView chatRoomView;

    public RequestSeatListener(RequestSeatController requestSeatController, ChatRoomView chatRoomView) {
        this.controller = requestSeatController;
        this.chatRoomView = chatRoomView;
    }
}
