package app.friend.request;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.NewFriendRequest;

import app.resource.string.LayoutIds;
import app.ui.holder.ItemViewHolder;
import d.a.n1.recycler.ItemAdapter;

/**
 * Adapts friend requests into RecyclerView rows of NewFriendRequestViewHolder. On each bind it
 * copies its current agree listener onto the holder and clears the holder's delete callback before
 * the base class binds the item. A recycled row therefore gets the adapter's listener again and
 * never keeps an earlier delete callback.
 */
public class NewFriendRequestAdapter extends ItemAdapter {
    /**
     * Read at bind time, so a change reaches only rows bound afterwards.
     */
    public OnAgreeListener agreeListener;

    public interface OnAgreeListener {
        void onAgree(NewFriendRequest newFriendRequest, int position);
    }

    @Override // d.a.n1.recycler.ItemAdapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new NewFriendRequestViewHolder(inflate(LayoutIds.item_new_friend_request, viewGroup));
    }

    @Override // d.a.n1.recycler.ItemAdapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        NewFriendRequestViewHolder newFriendRequestViewHolder = (NewFriendRequestViewHolder) itemViewHolder;
        if (newFriendRequestViewHolder != null) {
            newFriendRequestViewHolder.agreeListener = this.agreeListener;
            // With this callback null, RequestLongClickListener shows no delete dialog on a long
            // press.
            newFriendRequestViewHolder.longClickListener = null;
        }
        super.onBindViewHolder(newFriendRequestViewHolder, position);
    }

    @Override // d.a.n1.recycler.ItemAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewFriendRequestViewHolder newFriendRequestViewHolder = (NewFriendRequestViewHolder) viewHolder;
        if (newFriendRequestViewHolder != null) {
            newFriendRequestViewHolder.agreeListener = this.agreeListener;
            newFriendRequestViewHolder.longClickListener = null;
        }
        super.onBindViewHolder(newFriendRequestViewHolder, position);
    }
}
