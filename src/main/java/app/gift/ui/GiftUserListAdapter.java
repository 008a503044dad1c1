/*
 * A RecyclerView adapter that shows each user in the gift popup list as one row, made by
 * GiftUserViewHolder.
 */
package app.gift.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;

public class GiftUserListAdapter extends ItemAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType argument is ignored, so every row uses the same layout and holder type.
        View view = inflate(GiftLayoutResources.gift_popup_user_list_item, viewGroup);
        return new GiftUserViewHolder(view);
    }
}
