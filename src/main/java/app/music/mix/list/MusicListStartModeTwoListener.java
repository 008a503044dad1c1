/*
 * A click opens the music list screen in mode 2, whose save adds checked songs to the playlist and
 * drops unchecked ones.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class MusicListStartModeTwoListener implements View.OnClickListener {
  public final MusicListActivity activity;

  public MusicListStartModeTwoListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MusicListActivity.start(this.activity, 2);
  }
}
