/*
 * A click opens the music list screen in mode 2 from the dialog's context, where checked songs
 * become the playlist.
 */
package app.music.mix.list;

import android.view.View;

import com.brivotec.chat.music.MusicListActivity;

public final class OpenMixDialogListener implements View.OnClickListener {
  public final MixingDialog dialog;

  public OpenMixDialogListener(MixingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    MusicListActivity.start(this.dialog.getContext(), 2);
  }
}
