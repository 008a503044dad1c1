/*
 * A click passes the activity adapter's item list to the presenter's updateMusicList, which saves
 * it by mode and then tells the view it is saved.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class ApplyListClickListener implements View.OnClickListener {
  public final MusicListActivity activity;

  public ApplyListClickListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.musicListPresenter.updateMusicList(this.activity.adapter.items);
  }
}
