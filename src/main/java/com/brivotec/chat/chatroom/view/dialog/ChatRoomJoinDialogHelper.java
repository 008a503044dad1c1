/*
 * Holds references to the room's join dialog and join request dialog while they are shown. Each
 * show method stores the dialog it opens and adds a lifecycle observer. On ON_DESTROY that
 * observer unregisters itself and clears the stored field. dismissDialogs closes whichever dialogs
 * are still added, and unbindView calls it so no dialog outlives the bound room view.
 */
package com.brivotec.chat.chatroom.view.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.chatroom.overlay.BasePresenter;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.join.ChatRoomJoinDialog;
import com.brivotec.chat.join.request.ChatRoomJoinRequestDialog;
import com.brivotec.user.domain.User;

import java.util.List;

public class ChatRoomJoinDialogHelper extends BasePresenter {

    public ChatRoomJoinDialog joinDialog;
    public ChatRoomJoinRequestDialog joinRequestDialog;

    public void dismissDialogs() {
        if (isFragmentAdded(joinDialog)) {
            // Allowing state loss avoids the IllegalStateException that a plain dismiss throws
            // after the activity's state has been saved.
            joinDialog.dismissAllowingStateLoss();
        }

        if (isFragmentAdded(joinRequestDialog)) {
            joinRequestDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Opens the room info (join) dialog; the reference is cleared once the dialog is destroyed,
     * as for the join request dialog. Without an activity nothing is shown.
     */
    public void showJoinDialog() {
        ChatRoomActivity ctx = getChatRoomView().getShowDialogActivity();
        if (ctx == null) {
            return;
        }

        // A repeat call replaces the stored reference with the newly shown dialog.
        this.joinDialog = ChatRoomJoinDialog.show(ctx, getChatRoomView());
        this.joinDialog.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private void onDestroy() {
                Fragment dialog = ChatRoomJoinDialogHelper.this.joinDialog;
                if (dialog != null) {
                    // The observer removes itself so the destroyed dialog's lifecycle no longer
                    // holds this helper.
                    dialog.getLifecycle().removeObserver(this);
                    ChatRoomJoinDialogHelper.this.joinDialog = null;
                }
            }
        });
    }

    public void showJoinRequestDialog(List<User> users) {
        ChatRoomActivity ctx = getChatRoomView().getShowDialogActivity();
        if (ctx == null) {
            return;
        }

        // The users list is passed straight to the request dialog, and the reference is kept for
        // dismissDialogs.
        this.joinRequestDialog = ChatRoomJoinRequestDialog.show(ctx, getChatRoomView(), users);
        this.joinRequestDialog.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private void onDestroy() {
                Fragment dialog = ChatRoomJoinDialogHelper.this.joinRequestDialog;
                if (dialog != null) {
                    dialog.getLifecycle().removeObserver(this);
                    ChatRoomJoinDialogHelper.this.joinRequestDialog = null;
                }
            }
        });
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Open dialogs are dismissed after the base unbind, so none stays on screen once the room
        // view is detached.
        this.dismissDialogs();
    }
}
