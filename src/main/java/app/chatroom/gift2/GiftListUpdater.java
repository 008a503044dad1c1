/*
 * Replaces the contents of the shared GiftManager.gifts list with each loaded list, but only when
 * AppUtils.isNotEmptyCollection accepts it; otherwise the previous gifts stay cached.
 */
package app.chatroom.gift2;

import com.brivotec.gift.sdk.domain.Gift;

import d.a.gift.ui.callback.GiftListCallback;
import app.parser.AppUtils;

import java.util.List;

public final class GiftListUpdater implements GiftListCallback {
    public static final GiftListUpdater INSTANCE = new GiftListUpdater();

    @Override
    public final void onGiftsLoaded(List list) {
        List<Gift> gifts = GiftManager.gifts;
        if (AppUtils.isNotEmptyCollection(list)) {
            GiftManager.gifts.clear();
            GiftManager.gifts.addAll(list);
        }
    }
}
