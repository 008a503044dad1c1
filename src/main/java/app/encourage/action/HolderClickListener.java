/*
 * Forwards a click to the holder's titleText, so whatever listener titleText has also runs for the
 * clicked view.
 */
package app.encourage.action;

import android.view.View;

import app.ui.binding3.CardStubBinding;

public final class HolderClickListener implements View.OnClickListener {
  public final CardStubBinding holder;

  public HolderClickListener(CardStubBinding holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    holder.titleText.performClick();
  }
}
