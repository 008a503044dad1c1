/*
 * Passes each click on to a wrapped ClickListener with the item cast to Integer. A null wrapped
 * listener makes the click a no-op.
 */
package app.gift.ui;

import app.callback.ClickListener;

public final class IntegerClickForwarder implements ClickListener {
   public final ClickListener listener;

   public IntegerClickForwarder(ClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(Object item, int position) {
      ClickListener target = this.listener;
      // The cast runs before the null check, so a non-Integer item throws even when no listener is
      // set.
      Integer value = (Integer)item;
      if(target != null) {
         target.onClick(value, position);
      }

   }
}
