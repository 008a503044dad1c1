/*
 * Shared click handler for a friend list: it wraps the clicked user in a ShareItem tagged 200 and
 * posts it on the default EventBus.
 */
package app.share.select;

import com.brivotec.user.domain.User;

import app.share.model.ShareItem;
import app.callback.ClickListener;

import org.greenrobot.eventbus.EventBus;

public final class FriendSelectListener implements ClickListener {
   public static final FriendSelectListener INSTANCE = new FriendSelectListener();

   @Override
   public final void onClick(Object item, int position) {
      // Items must be User, or the cast throws ClassCastException.
      User user = (User) item;
      EventBus eventBus = EventBus.getDefault();
      ShareItem shareItem = new ShareItem();
      // 200: share target is a user
      shareItem.type = 200;
      shareItem.user = user;
      eventBus.post(shareItem);
   }
}
