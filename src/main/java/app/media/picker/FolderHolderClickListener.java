/*
 * Forwards taps on the folder holder view to the dialog, which toggles the folder panel and
 * disables the tapped view while it animates.
 */
package app.media.picker;

import android.view.View;

public class FolderHolderClickListener implements View.OnClickListener {
  public final MediaPickerDialog dialog;

  public FolderHolderClickListener(MediaPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.toggleFolderPanel(v);
  }
}
