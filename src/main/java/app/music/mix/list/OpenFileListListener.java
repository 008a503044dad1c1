/*
 * A click opens the music list screen from the dialog's context in mode 1, where rows hide their
 * checkboxes.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class OpenFileListListener implements View.OnClickListener {
  public final MixingDialog dialog;

  public OpenFileListListener(MixingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    MusicListActivity.start(this.dialog.getContext(), 1);
  }
}
