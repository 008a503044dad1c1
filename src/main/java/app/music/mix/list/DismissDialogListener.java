/*
 * Closes the mixing dialog on click; its dismiss also removes the dialog from playlist observers
 * and player listeners.
 */
package app.music.mix.list;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
  public final MixingDialog dialog;

  public DismissDialogListener(MixingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
