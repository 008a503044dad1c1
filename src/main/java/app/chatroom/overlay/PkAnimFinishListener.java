/*
 * Runs when the PK countdown timer finishes. It schedules the controller's refreshTask 3 seconds
 * later, and that task reports the battle finish to the server whenever pkEvent is set.
 */
package app.chatroom.overlay;

import app.chatroom.timer.OnFinishListener;

public final class PkAnimFinishListener implements OnFinishListener {
    public PkAnimFinishListener(PkSeatController pkSeatController) {
        this.controller = pkSeatController;
    }

    @Override
    public final void onFinish() {
        final PkSeatController pkSeatController = this.controller;
        pkSeatController.handler.postDelayed(pkSeatController.refreshTask, 3000);
    }

    public final PkSeatController controller;
}
