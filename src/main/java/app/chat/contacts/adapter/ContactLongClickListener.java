/*
 * Long-press handler for a contact row. When the holder has a callback, it opens a delete dialog
 * for the contact and position captured at bind time.
 */
package app.chat.contacts.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.brivotec.domain.ChatContact;

import chat.dialog.DeleteDialogHelper;

public final class ContactLongClickListener implements View.OnLongClickListener {

   public final BaseContactViewHolder holder;
   public final ChatContact contact;
   public final int position;

   public ContactLongClickListener(BaseContactViewHolder holder, ChatContact contact, int position) {
      this.holder = holder;
      this.contact = contact;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      // The callback is read from the holder at press time, so it can be set after the row is
      // bound.
      if (this.holder.longClickCallback != null) {
         ViewGroup rootView = (ViewGroup) this.holder.itemView;
         DeleteDialogHelper helper = new DeleteDialogHelper(this.holder.getContext(), rootView);
         helper.show(this.contact, this.position, this.holder.longClickCallback);
      }
      // The long press is not reported as consumed.
      return false;
   }

}
