/*
 * Wraps one gift in a holder whose reference cannot be reassigned.
 */
package app.gift.check;

import com.brivotec.gift.sdk.domain.Gift;

public class GiftSlot {

    public final Gift gift;

    public GiftSlot(Gift gift) {
        this.gift = gift;
    }
}
