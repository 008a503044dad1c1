/*
 * Runnable that marks its PkSeatController active and, if a pkAnim is present, starts that
 * animation's timer progress.
 */
package app.chatroom.overlay;

public final class MarkReadyRunnable implements Runnable {
    public final PkSeatController target;

    public MarkReadyRunnable(PkSeatController target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.active = true;
        // The active flag is set even when there is no animation to start.
        if (this.target.pkAnim != null) {
            this.target.pkAnim.timerHelper.startProgressAnimation();
        }
    }
}
