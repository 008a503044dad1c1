/*
 * Keeps the base guarder binding but hides the protector container afterwards. showWinnerDialog
 * and onFetchDataComplete have empty bodies, so winner results and fetched guarder data produce no
 * UI here.
 */
package com.brivotec.chatroom.helper;

import d.a.error.RequestError;

import android.view.View;

import app.chat.ViewIds;
import app.social.UserSelection;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.protector.ChatRoomGuarderHelper;

public class AlaskaGuarderHelper extends ChatRoomGuarderHelper {

    @Override
    public void showWinnerDialog(UserSelection guarders) {

    }

    @Override
    public void onFetchDataComplete(RequestError newSigned, UserSelection guarders) {

    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        View protectorContainer = chatRoomView.findViewById(ViewIds.chat_room_protector_container_view);
        protectorContainer.setVisibility(View.GONE);
    }
}
