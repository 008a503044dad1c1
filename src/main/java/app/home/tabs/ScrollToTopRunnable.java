/*
 * Runnable that jumps the new wall fragment's recycler view straight to the first position, with
 * no smooth scroll.
 */
package app.home.tabs;

import com.video.live.ui.home.NewWallFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final NewWallFragment fragment;

    public ScrollToTopRunnable(NewWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.recyclerView.scrollToPosition(0);
    }
}
