/*
 * Recharge dialog click handler that opens the recharge dialog activity with the channel and user
 * id it was built with. They are sent as the extras mSceneChannel and mSceneUserId. Each extra is
 * written by the codec registered for its type.
 */
package app.chat.detail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.recharge.dialog.RechargeDialog;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RechargeClickListener implements RechargeDialog.OnRechargeClickListener {
   public final SimpleChatDetailActivity activity;
   public final String channel;
   public final String userId;

   @Override
   public final void onClick(View v) {
      // The activity serves only as a Context, for the package name and the launch.
      Context context = this.activity;
      String channel = this.channel;
      String userId = this.userId;
      Intent intent = new Intent();
      // The map always holds both entries, so the size check below is always true here.
      Map extras = new HashMap();
      ExtraValue extraValue = new ExtraValue();
      extraValue.value = channel;
      extraValue.type = String.class;
      extras.put("mSceneChannel", extraValue);
      extraValue = new ExtraValue();
      extraValue.value = userId;
      extraValue.type = String.class;
      extras.put("mSceneUserId", extraValue);
      // Write each extra into the intent through the codec registered for its type
      if (extras.size() > 0) {
         // HashMap order is unspecified, which has no effect because each key is written on its
         // own.
         Iterator iterator = extras.keySet().iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();
            ExtraValue mExtraValue = (ExtraValue)extras.get(key);
            if (mExtraValue != null) {
               // When no codec is registered for the type, that extra is skipped without error.
               ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(mExtraValue.type);
               if (codec != null) {
                  codec.put(intent, key, mExtraValue.value);
               }
            }
         }
      }

      // The target is named by class in this app's package, so a missing class shows up only at
      // launch, as the exception caught below.
      intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));

      try {
         // A plain startActivity, so no result is reported back to the chat screen.
         context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public RechargeClickListener(SimpleChatDetailActivity activity, String channel, String userId) {
      this.activity = activity;
      this.channel = channel;
      this.userId = userId;
   }
}
