/*
 * Fixed row that shows the privacy settings title and hands taps to SettingsClickListener. Long
 * press is disabled.
 */
package app.chat.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import com.brivotec.domain.ChatContact;

import app.resource.string.StringResources;
import app.resource.string.ViewIds;

public class PrivacySettingsViewHolder extends BaseContactViewHolder {

   public TextView titleView;

   public PrivacySettingsViewHolder(View itemView) {
      super(itemView);

      this.titleView = (TextView) this.findView(ViewIds.tv_title_text);
      // The listener keeps this holder so it can get a context when the click happens.
      itemView.setOnClickListener(new SettingsClickListener(this));
   }

   @Override
   public void attachItem(ChatContact item, int position) {
      super.attachItem(item, position);

      if (this.titleView != null) {
         this.titleView.setText(StringResources.privacy_settings);
      }
   }

   /**
    * Ignores the listener passed in, so callers cannot swap in a different one through this
    * method.
    */
   @Override
   public void setOnClickListener(View.OnClickListener onClickListener) {

   }

   @Override
   public void bindLongClick(ChatContact item, int position) {
      // Empty so that no delete dialog is bound to this item.
   }
}
