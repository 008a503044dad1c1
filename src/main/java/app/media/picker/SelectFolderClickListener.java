/*
 * Forwards taps on the folder selector to the dialog, which toggles the folder panel and keeps the
 * tapped view disabled while it animates.
 */
package app.media.picker;

import android.view.View;

public class SelectFolderClickListener implements View.OnClickListener {
  public final MediaPickerDialog dialog;

  public SelectFolderClickListener(MediaPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.toggleFolderPanel(view);
  }
}
