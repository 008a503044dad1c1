/*
 * Task posted by MixPlayer.playPendingOrNext that plays the playlist entry after the saved index.
 */
package app.music.player;

import java.util.Objects;

public final class PlayNextTask implements Runnable {
    public final MixPlayer presenter;

    public PlayNextTask(MixPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        MixPlayer presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // playIndex wraps to the first entry when this runs past the end.
        presenter.playIndex(MixConfig.Holder.INSTANCE.getIndex() + 1);
    }
}
