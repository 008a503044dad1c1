/*
 * Shows the join-success toast using the application context of the activity held by the owning
 * AgoraEventHandler, which posts this task with runOnUiThread.
 */
package app.core.video.chat.ui.debug;

import app.util2.ToastUtils;

public final class JoinSuccessToast implements Runnable {
    public final AgoraEventHandler owner;

    public JoinSuccessToast(AgoraEventHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        ToastUtils.showToast(this.owner.activity.getApplicationContext(), "Join Success... Loading Now...", 0);
    }
}
