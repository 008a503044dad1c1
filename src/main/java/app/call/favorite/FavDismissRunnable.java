/*
 * Closes the favorite reminder dialog through ContextUtils when run; the dialog posts one as its
 * ten-second auto-close.
 */
package app.call.favorite;

import app.parser.ContextUtils;

public final class FavDismissRunnable implements Runnable {
  public final FavRemindDialog dialog;

  public FavDismissRunnable(FavRemindDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    ContextUtils.dismissDialog(this.dialog);
  }
}
