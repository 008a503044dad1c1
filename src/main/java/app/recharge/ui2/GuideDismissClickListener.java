/*
 * Click handler that dismisses the coin guide dialog through AppUtils.dismissDialog. The dialog
 * sets it on its root view, so a tap anywhere on the root closes the guide.
 */
package app.recharge.ui2;

import android.view.View;

import app.parser.AppUtils;

import java.util.Objects;

public final class GuideDismissClickListener implements View.OnClickListener {
  public final CoinGuideDialog dialog;

  @Override
  public final void onClick(View view) {
    CoinGuideDialog coinGuideDialog = this.dialog;
    Objects.requireNonNull(coinGuideDialog);
    AppUtils.dismissDialog(coinGuideDialog);
  }

  public GuideDismissClickListener(CoinGuideDialog coinGuideDialog) {
    this.dialog = coinGuideDialog;
  }
}
