/*
 * A click listener for one gift slot that sends the slot's gift to the current gift click handler,
 * or to a default handler when none is set.
 */
package app.gift.ui;

import android.view.View;

import com.brivotec.gift.sdk.GiftsDialogFragment;

import app.util2.SingleClickListener;
import app.gift.check.GiftSlot;
import app.gift.list.GiftClickHandler;

public class GiftButtonClickListener extends SingleClickListener {
    public final GiftSlot callbacks;

    public GiftButtonClickListener(GiftsDialogFragment fragment, GiftSlot callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onSingleClick(View view) {
        // The handler is looked up on every click, not at construction. A handler installed or
        // cleared on GiftManager.instance later still takes effect on the next click.
        GiftClickHandler clickHandler = GiftManager.instance.clickHandler;
        // A null clickHandler falls back to GiftManager.defaultAdapter, so clicks still reach a
        // handler before any custom one is installed.
        GiftClickHandler handler = clickHandler == null ? GiftManager.defaultAdapter : clickHandler;
        // The gift is read from the slot at click time, so the handler gets whatever gift the slot
        // holds at that moment.
        handler.onGiftClick(view, this.callbacks.gift);
    }
}
