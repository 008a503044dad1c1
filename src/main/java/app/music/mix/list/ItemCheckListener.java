/*
 * On click, flips the selected state of the holder's song and redraws its checkbox image.
 */
package app.music.mix.list;

import android.view.View;

public final class ItemCheckListener implements View.OnClickListener {
  public final MusicItemHolder holder;

  public ItemCheckListener(MusicItemHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder.toggleChecked();
  }
}
