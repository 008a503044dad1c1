/*
 * Posted by MixPlayer.startPlay to the main looper; it starts the mixer on the path, seeks to the
 * position and announces "start" before syncing room audio.
 */
package app.music.player;

import app.audio.player.PlaybackState;
import d.a.g0.audio.mixer.AudioMixer;

public final class StartPlayTask implements Runnable {
    public final MixPlayer presenter;
    public final String path;
    public final int position;

    public StartPlayTask(MixPlayer presenter, String path, int position) {
        this.presenter = presenter;
        this.path = path;
        this.position = position;
    }

    @Override
    public final void run() {
        MixPlayer presenter = this.presenter;
        String path = this.path;
        int position = this.position;
        AudioMixer audioMixer = presenter.player;
        if (audioMixer != null) {
            audioMixer.startPlay(path, false, false, 1);
            presenter.player.seekTo(position);
            presenter.notifyState(new PlaybackState("start"));
            presenter.syncRoomAudio();
            return;
        }
        // With no mixer, the flags set by startPlay are reverted, so the next playOrToggle on this
        // path restarts it instead of resuming.
        presenter.playing = false;
        presenter.loadFailed = true;
    }
}
