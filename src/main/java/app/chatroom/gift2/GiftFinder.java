/*
 * Looks up a gift by id; DefaultGiftFinder returns null when none matches.
 */
package app.chatroom.gift2;

import com.brivotec.gift.sdk.domain.Gift;

public interface GiftFinder {

    Gift findGift(Integer giftId);
}
