/*
 * Callback that receives an ask-gift message after its send button is tapped.
 */
package app.videochat.gift;

import app.videochat.gift.askmessage.AskGiftMessage;

public interface AskGiftSendListener {
    void onSendAskGift(AskGiftMessage askGiftMessage);
}
