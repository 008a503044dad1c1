/*
 * A click opens the music list screen in mode 3, whose save keeps the list order and moves the
 * current index to the playing song.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class MusicListStartModeThreeListener implements View.OnClickListener {
  public final MusicListActivity activity;

  public MusicListStartModeThreeListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MusicListActivity.start(this.activity, 3);
  }
}
