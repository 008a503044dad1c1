/*
 * Shared click handler for a contact list: it wraps the clicked contact in a ShareItem tagged 100
 * and posts it on the default EventBus for subscribers.
 */
package app.share.select;

import com.brivotec.domain.ChatContact;

import app.share.model.ShareItem;
import app.callback.ClickListener;

import org.greenrobot.eventbus.EventBus;

public final class ContactSelectListener implements ClickListener {
   public static final ContactSelectListener INSTANCE = new ContactSelectListener();

   @Override
   public final void onClick(Object item, int position) {
      // Items must be ChatContact, or the cast throws ClassCastException.
      ChatContact contact = (ChatContact) item;
      EventBus eventBus = EventBus.getDefault();
      ShareItem shareItem = new ShareItem();
      // 100: share target is a chat contact
      shareItem.type = 100;
      shareItem.contact = contact;
      eventBus.post(shareItem);
   }
}
