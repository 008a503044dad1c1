/*
 * A callback that receives the list of gifts once they are loaded.
 */
package d.a.gift.ui.callback;

import com.brivotec.gift.sdk.domain.Gift;

import java.util.List;

public interface GiftListCallback {
    void onGiftsLoaded(List<Gift> gifts);
}
