/*
 * RecyclerView adapter that gives every row the item_bottom_menu layout wrapped in a
 * BottomMenuViewHolder.
 */
package d.a.b.b.menuaction;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.LayoutIds;
import d.a.n1.recycler.ItemAdapter;

public class BottomMenuAdapter extends ItemAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row of this adapter uses the same layout and holder.
        return new BottomMenuViewHolder(inflate(LayoutIds.item_bottom_menu, viewGroup));
    }
}
