/*
 * Overrides bindView with an empty body and no superclass call, so none of the base follow dialog
 * binding runs.
 */
package com.brivotec.chatroom.helper;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.dialog.FollowHostDialogHelper;

public class AlaskaFollowHelper extends FollowHostDialogHelper {
    @Override
    public void bindView(ChatRoomView chatRoomView) {

    }
}
