package app.chat.contacts.setup;

import app.gift.event.GiftUpdateListener;

/**
 * For callers that need a GiftUpdateListener but ignore clear events.
 */
public class NoopGiftListener implements GiftUpdateListener {

  @Override
  public void onClear() {

  }
}
