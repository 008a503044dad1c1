/*
 * Second half of MusicController.unbindView, run 500 ms later: it unregisters the controller from
 * MixPlayer, then drops every callback still pending on the controller's handler.
 */
package app.chatroom.overlay;

import app.music.player.MixPlayer;

public final class MusicUnbindTask implements Runnable {
    public MusicUnbindTask(MusicController musicController) {
        this.controller = musicController;
    }

    @Override
    public final void run() {
        final MusicController musicController = this.controller;
        MixPlayer.getInstance().removeListener(musicController);
        musicController.handler.removeCallbacksAndMessages(null);
    }

    public final MusicController controller;
}
