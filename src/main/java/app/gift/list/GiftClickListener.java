/*
 * Forwards an item click from GiftAdapter to a GiftSelectListener, adding the adapter's
 * RecyclerView to the gift and position.
 */
package app.gift.list;

import com.brivotec.gift.sdk.domain.Gift;

import java.util.Objects;

import app.callback.ClickListener;

public final class GiftClickListener implements ClickListener {
    public final GiftAdapter adapter;
    public final GiftSelectListener listener;

    public GiftClickListener(GiftAdapter giftAdapter, GiftSelectListener giftSelectListener) {
        this.adapter = giftAdapter;
        this.listener = giftSelectListener;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int pos) {
        GiftAdapter giftAdapter = this.adapter;
        GiftSelectListener giftSelectListener = this.listener;
        // The clicked object must be a Gift, otherwise the cast throws ClassCastException.
        Gift gift = (Gift) obj;
        Objects.requireNonNull(giftAdapter);
        // With no select listener, the click is dropped without any effect.
        if (giftSelectListener != null) {
            giftSelectListener.onGiftSelected(giftAdapter.recyclerView, gift, pos);
        }
    }
}
