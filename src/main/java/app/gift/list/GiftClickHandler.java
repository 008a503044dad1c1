/*
 * Callback interface taking the clicked view and its gift.
 */
package app.gift.list;

import android.view.View;

import com.brivotec.gift.sdk.domain.Gift;

public interface GiftClickHandler {
    void onGiftClick(View view, Gift gift);
}
