/*
 * A click runs the activity's back-press handling, the same handler the system back key calls.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class BackPressListener implements View.OnClickListener {
  public final MusicListActivity activity;

  public BackPressListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackPressed();
  }
}
