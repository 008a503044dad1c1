package app.chat.contacts.setup;

import com.brivotec.gift.sdk.domain.Gift;

import app.gift.event.GiftUpdateListener;
import app.gift.send.GiftSendRequest;

/**
 * For callers that need a GiftUpdateListener but ignore its clear and update events.
 */
public class NoopGiftListener implements GiftUpdateListener {

  @Override
  public void onClear() {

  }

  @Override
  public void onGiftUpdate(Gift gift, GiftSendRequest giftSendRequest) {

  }
}
