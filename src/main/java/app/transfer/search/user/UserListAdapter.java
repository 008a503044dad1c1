/*
 * Recycler adapter for transfer search results. It ignores viewType, inflates item_transfer_user
 * for every row and wraps each row in a UserViewHolder that binds a User.
 */
package app.transfer.search.user;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import d.a.n1.recycler.ItemAdapter;

public class UserListAdapter extends ItemAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(LayoutIds.item_transfer_user, parent);
        return new UserViewHolder(view);
    }
}
