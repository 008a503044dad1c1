/*
 * Receiver for GiftEventBus dispatch: onClear for status -1 requests, onGiftUpdate for any other
 * status.
 */
package app.gift.event;

import com.brivotec.gift.sdk.domain.Gift;

import app.gift.send.GiftSendRequest;

public interface GiftUpdateListener {
    void onClear();

    void onGiftUpdate(Gift gift, GiftSendRequest giftSendRequest);
}
