/*
 * Base holder for contact rows. After the parent binds an item, it installs a long-press listener
 * that may open a delete dialog. Subclasses turn that off by overriding bindLongClick.
 */
package app.chat.contacts.adapter;

import android.view.View;

import com.brivotec.domain.ChatContact;

import chat.dialog.DeleteDialogHelper;
import app.ui.holder.ItemViewHolder;

public class BaseContactViewHolder extends ItemViewHolder<ChatContact> {
   /**
    * Set from outside and read at the moment of the long press, not at bind time; while it is
    * null, no dialog opens.
    */
   public DeleteDialogHelper.DeleteCallback<ChatContact> longClickCallback;

   public BaseContactViewHolder(View itemView) {
      super(itemView);
   }

   @Override
   public void attachItem(ChatContact item, int position) {
      super.attachItem(item, position);
      if (item == null) {
         return;
      }
      this.bindLongClick(item, position);
   }

   public void bindLongClick(ChatContact item, int position) {
      this.itemView.setOnLongClickListener(new ContactLongClickListener(this, item, position));
   }
}
