package com.brivotec.chatroom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chatroom.helper.AlaskaChatRoomJoinDialogHelper;
import com.brivotec.chatroom.helper.AlaskaFollowHelper;
import com.brivotec.chatroom.helper.AlaskaMsgViewHelper;
import com.brivotec.domain.ChatRoom;

/**
 * The room view this app flavour opens (app.chatroom.factory2.ChatRoomFactory): a ChatRoomView
 * whose message list, room info (join) dialog and follow-host helpers are the Alaska ones. They are
 * swapped in by initHelpers(), which the base view runs before it binds its helpers.
 */
public class AlaskaChatRoomView extends ChatRoomView implements AlaskaChatRoomViewInterface {

    public AlaskaChatRoomView(@NonNull ChatRoomActivity activity, ChatRoom chatRoom, String enterPos) {
        super(activity, chatRoom, enterPos);
    }

    public AlaskaChatRoomView(ChatRoomActivity activity, Context context, ChatRoom chatRoom, String enterPos) {
        super(activity, context, chatRoom, enterPos);
    }

    @Override
    public void initHelpers() {
        super.initHelpers();
        this.msgViewHelper = new AlaskaMsgViewHelper();
        this.dialogController.joinDialogHelper = new AlaskaChatRoomJoinDialogHelper();
        this.dialogController.followHostHelper = new AlaskaFollowHelper();
    }
}
