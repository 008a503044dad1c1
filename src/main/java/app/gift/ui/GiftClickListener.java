package app.gift.ui;

import android.view.View;

import app.gift.list.GiftClickHandler;

import com.brivotec.gift.sdk.domain.Gift;

/**
 * Shared stateless handler reached through INSTANCE. Clicks ignore both the view and the gift, so
 * null arguments never fail here.
 */
public final class GiftClickListener implements GiftClickHandler {
   public static final GiftClickListener INSTANCE = new GiftClickListener();

   @Override
   public final void onGiftClick(View view, Gift gift) {
      // Only reads the singleton, which makes sure its class is initialized.
      GiftManager instance = GiftManager.instance;
   }
}
