/*
 * Click handler that navigates through ARouter to the "/private/setting" route, using the holder's
 * context to start the navigation.
 */
package app.chat.contacts.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
public final class SettingsClickListener implements View.OnClickListener {

   public final PrivacySettingsViewHolder holder;

   public SettingsClickListener(PrivacySettingsViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      ARouter.getInstance().build("/private/setting").navigation(this.holder.getContext());
   }

}
