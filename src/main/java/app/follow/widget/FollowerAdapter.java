/*
 * RecyclerView adapter for a list of users. Each row it creates is a FollowerViewHolder whose
 * follow button carries pageSource.
 */
package app.follow.widget;

import android.view.View;
import android.view.ViewGroup;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;
import app.user.Layouts;

import java.util.List;

public class FollowerAdapter extends ItemAdapter<User, FollowerViewHolder> {
    /**
     * Read when each holder is created, so a change affects only rows created afterwards.
     */
    public String pageSource = "";

    @Override
    public void addAllFirst(List<User> items) {
        // Prepends the batch in its given order and does nothing for an empty batch. It then
        // redraws the whole list rather than only the inserted range.
        if (AppUtils.isNotEmptyCollection(items)) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = inflate(Layouts.user_core_follower_item_layout, viewGroup);
        return new FollowerViewHolder(itemView, pageSource);
    }
}
