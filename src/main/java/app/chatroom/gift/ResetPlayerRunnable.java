/*
 * Ends a gift effect: recycles the gift bitmap and clears receiverIds. With the float feature
 * disabled, pending gifts are dropped; enabled, the first one is removed and played, leaving
 * playing true. Any path that plays nothing sets playing false.
 */
package app.chatroom.gift;

import android.graphics.Bitmap;

import app.chatroom.main.FloatEnabledChecker;

import java.util.Iterator;

public final class ResetPlayerRunnable implements Runnable {
    public final GiftEffectController player;

    public ResetPlayerRunnable(GiftEffectController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        GiftEffectController controller = this.player;
        Bitmap giftBitmap = controller.giftBitmap;
        if (giftBitmap != null) {
            giftBitmap.recycle();
        }

        controller.receiverIds = null;
        if (!FloatEnabledChecker.instance.isEnabled()) {
            controller.pendingGifts.clear();
        } else {
            Iterator<GiftItem> iterator = controller.pendingGifts.iterator();
            if (iterator.hasNext()) {
                GiftItem item = iterator.next();
                iterator.remove();
                controller.playGift(item);
                return;
            }
        }

        controller.playing = false;
    }

}
