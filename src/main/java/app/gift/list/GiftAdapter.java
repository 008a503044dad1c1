/*
 * Item adapter for one grid page of gifts. Each row is a GiftItemHolder inflated from the gift
 * item layout, and item clicks go through a GiftClickListener to the given select listener.
 */
package app.gift.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.ui.LayoutIds;
import d.a.n1.recycler.ItemAdapter;

public class GiftAdapter extends ItemAdapter {
    /**
     * Kept so GiftClickListener can hand the grid to the select listener together with the clicked
     * gift.
     */
    public final RecyclerView recyclerView;

    public GiftAdapter(RecyclerView recyclerView, GiftSelectListener selectListener) {
        this.recyclerView = recyclerView;
        this.listener = new GiftClickListener(this, selectListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGiftHolder(parent, viewType);
    }

    @NonNull
    public GiftItemHolder createGiftHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftItemHolder(inflate(LayoutIds.gift_item, parent));
    }
}
