/*
 * Shows a horizontally paged list of recommended-user groups, with a title and a dot indicator.
 * The constructor sets up a horizontal layout, the dot decoration, a PagerSnapHelper that settles
 * on one page at a time, and a SnapPageScrollListener. When a new page settles, that listener
 * reaches back through PageListener to retitle this holder. attachItem fills the pager from
 * ChatRoomCache.rooms and uses the first group's name as the title.
 */
package app.chat.follow.rec;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.brivotec.domain.ChatRoom;

import app.parser.AppUtils;
import app.chat.ViewIds;
import chat.room.cache.ChatRoomCache;
import app.social.Roster;
import app.ui.holder.ItemViewHolder;

import java.util.List;

public class FollowRecPageViewHolder extends ItemViewHolder {
    public FollowRecAdapter adapter;
    /**
     * The list is read by SnapPageScrollListener through PageListener, which indexes it by the
     * snapped position to choose the title.
     */
    public List<Roster> pages;
    public final RecyclerView recyclerView = ((RecyclerView) findView(ViewIds.recycler_view));
    public final TextView titleView = ((TextView) findView(ViewIds.tv_grid_rec_title));

    @Override
    public void attachItem(Object room, int position) {
        super.attachItem((ChatRoom) room, position);
        // The pages come from the static cache, not from the room argument. When the cache is null
        // or empty, the old adapter content and title stay as they were.
        this.pages = ChatRoomCache.rooms;
        if (!AppUtils.isEmptyCollection(this.pages)) {
            if (this.adapter == null) {
                this.adapter = new FollowRecAdapter();
            }
            this.titleView.setText(this.pages.get(0).name);
            // Clearing before addAll replaces the content, so a recycled holder never appends to
            // earlier pages.
            this.adapter.clear();
            this.adapter.addAll(this.pages);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    public FollowRecPageViewHolder(View view) {
        super(view);
        // Orientation 0 is horizontal and false keeps it unreversed, which the indicator's
        // left-to-right geometry relies on.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.recyclerView.addItemDecoration(new PageIndicatorDecoration());
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(this.recyclerView);
        // The listener shares this snap helper so it can ask which page is snapped.
        this.recyclerView.addOnScrollListener(new SnapPageScrollListener(pagerSnapHelper, new PageListener(this)));
    }

    /** Receives page changes for this holder's pager. */
    public static class PageListener extends SnapPageScrollListener.PageChangeListener {
        public final FollowRecPageViewHolder holder;

        public PageListener(FollowRecPageViewHolder holder) {
            this.holder = holder;
        }
    }
}
