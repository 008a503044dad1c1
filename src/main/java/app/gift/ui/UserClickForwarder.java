/*
 * Passes each click on to a wrapped ClickListener with the item cast to User. A null wrapped
 * listener makes the click a no-op.
 */
package app.gift.ui;

import com.brivotec.user.domain.User;

import app.callback.ClickListener;

public final class UserClickForwarder implements ClickListener {
   public final ClickListener listener;

   public UserClickForwarder(ClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(Object item, int position) {
      ClickListener target = this.listener;
      // The cast runs before the null check, so an item that isn't a User throws even when no
      // listener is set.
      User user = (User)item;
      if(target != null) {
         target.onClick(user, position);
      }

   }
}
