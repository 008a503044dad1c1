/*
 * Callback taking a gift send request and an int, held by GiftCallbackHub.
 */
package app.gift.event;

import app.gift.send.GiftSendRequest;

public interface GiftEventCallback {
    void onEvent(GiftSendRequest giftSendRequest, int i);
}
