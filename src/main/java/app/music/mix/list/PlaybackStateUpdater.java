/*
 * Pushes the player's current state to the activity as a start or pause event, so the activity's
 * playing display matches whether the player is running.
 */
package app.music.mix.list;

import app.audio.player.PlaybackState;
import app.music.player.MixPlayer;
import com.brivotec.chat.music.MusicListActivity;

public final class PlaybackStateUpdater implements Runnable {
  public final MusicListActivity activity;

  public PlaybackStateUpdater(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.onState(MixPlayer.getInstance().playing ? new PlaybackState("start") : new PlaybackState("pause"));
  }
}
