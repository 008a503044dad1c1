/*
 * Gift list adapter whose two holder factories both inflate the gift_item layout into a
 * GiftViewHolder. Rows built by either path therefore share one layout and one holder type.
 */
package chatroom.gift;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.entry.StoreLayoutIds;
import app.gift.view.GiftViewHolder;
import app.gift.list.GiftItemHolder;
import app.gift.list.GiftSelectListener;

public class GiftAdapter extends app.gift.list.GiftAdapter {
    public GiftAdapter(RecyclerView recyclerView, GiftSelectListener listener) {
        super(recyclerView, listener);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row gets the same layout.
        return new GiftViewHolder(inflate(StoreLayoutIds.gift_item, parent));
    }

    @Override
    public @NonNull
    GiftItemHolder createGiftHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(inflate(StoreLayoutIds.gift_item, parent));
    }
}
