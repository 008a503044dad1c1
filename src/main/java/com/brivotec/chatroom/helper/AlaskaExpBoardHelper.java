/*
 * Runs the base exp board binding, then hides the exp_container view, so the board is bound but
 * not visible.
 */
package com.brivotec.chatroom.helper;

import android.view.View;

import core.app.chatroom.R;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.exp.ChatRoomExpBoardHelper;

public class AlaskaExpBoardHelper extends ChatRoomExpBoardHelper {
    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        View expContainer = view.findViewById(R.id.exp_container);
        expContainer.setVisibility(View.GONE);
    }
}
