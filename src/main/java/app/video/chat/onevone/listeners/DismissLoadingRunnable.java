/*
 * Runnable that calls the bottom panel fragment's dimissLoading when run, for example after being
 * posted to a handler.
 */
package app.video.chat.onevone.listeners;

import com.brivotec.video.chat.ui.onevone.VideoChatBottomPanelFragment;

public final class DismissLoadingRunnable implements Runnable {
    public final VideoChatBottomPanelFragment fragment;

    public DismissLoadingRunnable(VideoChatBottomPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.dimissLoading();
    }
}
