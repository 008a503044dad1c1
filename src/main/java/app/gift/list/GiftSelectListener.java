/*
 * Receives a chosen gift, the grid it came from and its position.
 */
package app.gift.list;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.gift.sdk.domain.Gift;

public interface GiftSelectListener {
    void onGiftSelected(RecyclerView recyclerView, Gift gift, int i);
}
