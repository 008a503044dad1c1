/*
 * Builds and shows the room info dialog from the chat room view and keeps the shown dialog in the
 * inherited joinDialog field. The view's hosting activity must be present for anything to happen.
 * The dialog's exp board helper is bound to the room view before the dialog is shown. A lifecycle
 * observer on the dialog clears the field when the dialog is destroyed.
 */
package com.brivotec.chatroom.helper;

import app.chatroom.main.ChatRoomFloatManager;

import app.event.Analytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;


import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.dialog.ChatRoomJoinDialogHelper;
import com.brivotec.chatroom.dialog.AlaskaChatRoomJoinDialog;

/**
 * Opens the room info dialog and tracks it in joinDialog while it exists.
 */
public final class AlaskaChatRoomJoinDialogHelper extends ChatRoomJoinDialogHelper {

    @Override
    public void showJoinDialog() {
        ChatRoomView chatRoomView = this.getChatRoomView();
        FragmentActivity showDialogActivity = chatRoomView.getShowDialogActivity();
        // Without an activity to host it, no dialog is shown and joinDialog stays unchanged.
        if (showDialogActivity != null) {
            ChatRoomView currentChatRoomView = this.getChatRoomView();
            AlaskaChatRoomJoinDialog alaskaChatRoomJoinDialog = null;
            if (currentChatRoomView != null) {
                ChatRoomFloatManager manager = ChatRoomFloatManager.getInstance();

                String chatRoomId = manager.getChatRoom().roomId;
                Bundle bundle = new Bundle();
                bundle.putString("chatroom_id", chatRoomId);
                // Logged only when a dialog is actually built, with the room id from
                // ChatRoomFloatManager rather than from the view.
                Analytics.getInstance().logEvent("click_room_info", bundle);
                AlaskaChatRoomJoinDialog joinDialog = new AlaskaChatRoomJoinDialog();
                // Binding happens before show, so the dialog starts with its exp board already
                // tied to the current room view.
                joinDialog.expBoardHelper.bindView(currentChatRoomView);
                joinDialog.show(showDialogActivity.getSupportFragmentManager(), "join");
                alaskaChatRoomJoinDialog = joinDialog;
            }

            if (alaskaChatRoomJoinDialog != null) {
                // Replaces any earlier reference; only a dialog created by this call is stored.
                this.joinDialog = alaskaChatRoomJoinDialog;
                Lifecycle lifecycle = alaskaChatRoomJoinDialog.getLifecycle();
                if (lifecycle != null) {
                    // When the dialog is destroyed, the observer unregisters itself and clears
                    // joinDialog, so the helper does not keep a destroyed fragment.
                    lifecycle.addObserver(new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        private final void onDestroy() {
                            // The field is read when the event fires, so the observer unregisters
                            // from whichever dialog the field holds at that moment.
                            Fragment fragment = AlaskaChatRoomJoinDialogHelper.this.joinDialog;
                            if (fragment != null) {
                                Lifecycle fragmentLifecycle = fragment.getLifecycle();
                                if (fragmentLifecycle != null) {
                                    fragmentLifecycle.removeObserver(this);
                                }
                            }

                            AlaskaChatRoomJoinDialogHelper.this.joinDialog = null;
                        }
                    });
                }
            }
        }

    }
}
