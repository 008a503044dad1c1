/*
 * A click schedules a next-track task on the player's handler to run after 100 ms instead of
 * running it at once.
 */
package app.music.mix.list;

import android.view.View;

import app.music.player.MixPlayer;
import app.music.player.PlayNextTask;

public final class PlayNextListener implements View.OnClickListener {
  public final static PlayNextListener instance = new PlayNextListener();

  @Override
  public void onClick(View view) {
    int mode = MixingDialog.DEFAULT_MODE;
    MixPlayer player = MixPlayer.getInstance();
    player.handler.postDelayed(new PlayNextTask(player), 100L);
  }
}
