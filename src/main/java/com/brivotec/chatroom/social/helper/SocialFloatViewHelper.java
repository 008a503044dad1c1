/*
 * Adapts the room float view helper for social rooms: once the base views are built, the
 * assignment view is hidden and assignment queries are reported as unavailable.
 */
package com.brivotec.chatroom.social.helper;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chatroom.helper.AlaskaFloatViewHelper;

public class SocialFloatViewHelper extends AlaskaFloatViewHelper {

    @Override
    public void initViews(ChatRoomView roomView) {
        super.initViews(roomView);
        assignmentView.setVisibility(View.GONE);
    }

    @Override
    public boolean canQueryAssignment() {
        return false;
    }
}
