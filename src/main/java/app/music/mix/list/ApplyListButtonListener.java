/*
 * On a click, passes the activity adapter's current item list to the presenter, whose
 * updateMusicList saves it according to the presenter's mode.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class ApplyListButtonListener implements View.OnClickListener {
  public final MusicListActivity activity;

  public ApplyListButtonListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.musicListPresenter.updateMusicList(this.activity.adapter.items);
  }
}
