package app.video.chat.onevone.listeners;

import app.parser.AppUtils;
import com.brivotec.video.chat.ui.onevone.VideoChatBottomPanelFragment;

/**
 * Posted a second after the friend was asked to load the game: when no game has started by then,
 * the loading dialog closes (a started game closes it itself).
 */
public final class PrilaTiaLoadCheckRunnable implements Runnable {
    public final VideoChatBottomPanelFragment fragment;

    public PrilaTiaLoadCheckRunnable(VideoChatBottomPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!AppUtils.isPrilaTiaLoaded()) {
            fragment.dimissLoading();
        }
    }
}
