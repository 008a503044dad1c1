/*
 * Feeds the recommended-user pager: every item, whatever its view type, gets a
 * FollowRecUserViewHolder built from the grid layout.
 */
package app.chat.follow.rec;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.LayoutIds;
import d.a.n1.recycler.ItemAdapter;

public class FollowRecAdapter extends ItemAdapter {
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FollowRecUserViewHolder(inflate(LayoutIds.rec_user_grid_layout, viewGroup));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The pager keeps its own size when adapter content changes, so RecyclerView can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
    }
}
