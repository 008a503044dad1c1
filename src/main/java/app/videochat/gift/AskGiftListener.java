/*
 * Callback through which a host activity receives the gift that the user picked to ask for.
 */
package app.videochat.gift;

import com.brivotec.gift.sdk.domain.Gift;

public interface AskGiftListener {
    void onAskGift(Gift gift);
}
