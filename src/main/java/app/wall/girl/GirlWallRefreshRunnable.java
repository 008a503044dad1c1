/*
 * Runnable that calls startRefresh on a girl wall fragment when it runs. This lets the refresh be
 * handed to whatever later executes it.
 */
package app.wall.girl;

import com.brivotec.ui.fragments.RefreshFragment;
import com.video.live.ui.wall.GirlWallFragment;

public final class GirlWallRefreshRunnable implements Runnable {
    public final GirlWallFragment fragment;

    public GirlWallRefreshRunnable(GirlWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RefreshFragment fragment = this.fragment;
        fragment.startRefresh();
    }
}
