/*
 * Gift subtype whose protected constructor passes 0 to the Gift constructor.
 */
package com.video.mini.gift.domain;

import com.brivotec.gift.sdk.domain.Gift;

public class AlaskaGift extends Gift {
    protected AlaskaGift() {
        super(0);
    }
}
