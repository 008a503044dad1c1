/*
 * Lifecycle observer that, on ON_DESTROY, unregisters itself from the helper's current join dialog
 * and clears the helper's joinDialog field, the same steps as the anonymous observer in
 * showJoinDialog.
 */
package com.brivotec.chat.chatroom.view.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class JoinDialogDestroyObserver implements LifecycleObserver {

    public final ChatRoomJoinDialogHelper helper;

    public JoinDialogDestroyObserver(ChatRoomJoinDialogHelper presenter) {
        this.helper = presenter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        Fragment dialog = helper.joinDialog;
        if (dialog != null) {
            // It removes itself before the field is cleared, while the dialog reference is still
            // at hand.
            dialog.getLifecycle().removeObserver(this);
            helper.joinDialog = null;
        }

    }
}
