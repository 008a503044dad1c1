/*
 * Exit-dialog listener that keeps the dialog controller and the chat room activity passed to its
 * constructor in final fields, so both stay fixed for the listener's lifetime.
 */
package app.chatroom.dialog;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;

import app.chatroom.dialog2.ChatRoomExitDialog;

public class ChatRoomActivityListener implements ChatRoomExitDialog.ExitDialogListener {
    public final RoomDialogController controller;
    public final ChatRoomActivity activity;

    public ChatRoomActivityListener(RoomDialogController roomDialogController, ChatRoomActivity chatRoomActivity) {
        this.controller = roomDialogController;
        this.activity = chatRoomActivity;
    }
}
