/*
 * Click handler that dismisses the given encourage dialog, whichever view was clicked.
 */
package app.encourage.action;

import android.view.View;

import com.video.live.ui.encourage.AlaskaEncourageDialog;

public final class DismissClickListener implements View.OnClickListener {
  public final AlaskaEncourageDialog dialog;

  public DismissClickListener(AlaskaEncourageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
