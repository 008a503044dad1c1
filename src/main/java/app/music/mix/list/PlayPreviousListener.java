/*
 * A click asks the player to play the entry before the saved index; at index 0 this passes -1, so
 * playIndex decides what happens then.
 */
package app.music.mix.list;

import android.view.View;

import app.music.player.MixConfig;
import app.music.player.MixPlayer;

public final class PlayPreviousListener implements View.OnClickListener {
  public final static PlayPreviousListener instance = new PlayPreviousListener();

  @Override
  public void onClick(View view) {
    int mode = MixingDialog.DEFAULT_MODE;
    MixPlayer player = MixPlayer.getInstance();
    player.playIndex(MixConfig.Holder.INSTANCE.getIndex() - 1);
  }
}
