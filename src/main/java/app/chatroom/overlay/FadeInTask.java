/*
 * Fades the PK seat background in by animating its alpha to fully opaque over 500 ms;
 * PkSeatBindTask posts it only once seatBgView exists and is set to alpha 0.
 */
package app.chatroom.overlay;

public final class FadeInTask implements Runnable {
    public FadeInTask(PkSeatController pkSeatController) {
        this.controller = pkSeatController;
    }

    @Override
    public final void run() {
        final PkSeatController pkSeatController = this.controller;
        pkSeatController.seatBgView.animate().alpha(1).setDuration(500).start();
    }

    public final PkSeatController controller;
}
