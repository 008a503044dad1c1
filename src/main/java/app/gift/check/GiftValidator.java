/*
 * Declares a validator constructed from one gift, retaining no fields.
 */
package app.gift.check;

import com.brivotec.gift.sdk.domain.Gift;

public class GiftValidator {

    public GiftValidator(Gift gift) {
    }
}
