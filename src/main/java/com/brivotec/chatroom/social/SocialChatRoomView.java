/*
 * Adapts AlaskaChatRoomView to social rooms. After the base helper setup it puts social versions
 * of the room delegate, float view helper and room helper in place. It gives the bottom menu a
 * SocialDialogProvider bound to this view. User clicks and the extra view and listener hooks are
 * left as no-ops. Both constructors pass their arguments straight to the base.
 */
package com.brivotec.chatroom.social;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.chatroom.social.SocialDialogProvider;
import app.core.chatroom.social.support.SocialRoomDelegate;
import app.core.chatroom.social.support.SocialRoomHelper;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.chatroom.AlaskaChatRoomView;
import com.brivotec.chatroom.social.helper.SocialFloatViewHelper;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatUser;

public class SocialChatRoomView extends AlaskaChatRoomView {
    // Not used in social rooms.
    @Override
    public void onUserClick(ChatUser chatUser) {
    }

    // Not used in social rooms.
    @Override
    public void setupExtraViews() {
    }

    // Not used in social rooms.
    @Override
    public void setupExtraListeners() {
    }

    @Override
    public void initHelpers() {
        // The social helpers are assigned after super.initHelpers, so these are the instances left
        // in the fields when it returns.
        super.initHelpers();
        this.roomDelegate = new SocialRoomDelegate();
        this.floatViewHelper = new SocialFloatViewHelper();
        this.roomHelper = new SocialRoomHelper();
    }

    @Override
    public void setupDialogProvider(BottomMenuDialog bottomMenuDialog) {
        // The provider holds this view, so menu dialogs act on this room view.
        bottomMenuDialog.dialogProvider = new SocialDialogProvider(this);
    }

    public SocialChatRoomView(@NonNull ChatRoomActivity chatRoomActivity, ChatRoom chatRoom, String enterPos) {
        super(chatRoomActivity, chatRoom, enterPos);
    }

    public SocialChatRoomView(ChatRoomActivity chatRoomActivity, Context context, ChatRoom chatRoom, String enterPos) {
        super(chatRoomActivity, context, chatRoom, enterPos);
    }
}
