/*
 * A click plays or toggles the current song's musicId through the shared player and skips a null
 * id. A single shared instance serves every dialog.
 */
package app.music.mix.list;

import android.view.View;

import app.music.player.MixConfig;
import app.music.player.MixPlayer;

public final class PlayCurrentListener implements View.OnClickListener {
  public final static PlayCurrentListener instance = new PlayCurrentListener();

  @Override
  public void onClick(View view) {
    int mode = MixingDialog.DEFAULT_MODE;
    MixPlayer player = MixPlayer.getInstance();
    String path = MixConfig.Holder.INSTANCE.getCurrentMusic().musicId;
    if (path != null) {
      player.playOrToggle(path, false);
    }
  }
}
