/*
 * Binds a list of users to rows that each hold a FollowButton. The three strings given to the
 * constructor are pushed into each holder before it binds, and the holder forwards them to its
 * button along with a shared click listener. updateFollowState lets outside code write a follow
 * result into the list's data and redraw only the matching row.
 */
package com.milavia.video.mvp.follow;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.search.profile.listener.ProfileActionListener;
import com.syvano.User;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

public class FollowerAdapter extends BaseListAdapter {

    private String sourceName = "";
    private String lastPage = "";
    private String sourceTag = "";

    public FollowerAdapter(String sourceName, String lastPage, String sourceTag) {
        this.sourceName = sourceName;
        this.lastPage = lastPage;
        this.sourceTag = sourceTag;
    }

    public FollowerViewHolder createFollowerViewHolder(ViewGroup parent, int viewType) {
        return new FollowerViewHolder(inflateItemView(R.layout.follower_item_layout, parent));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object userObj) {
        // The base adapter hands over untyped holders and items; this cast assumes every row was
        // built by createFollowerViewHolder and every item is a User.
        bindItem((FollowerViewHolder) holder, position, (User) userObj);
    }

    /**
     * The holder fields are set before bind because bind copies them into the button. The names
     * shift on the way: sourceName becomes the button's source, lastPage its statFrom, and
     * sourceTag its lastPage.
     */
    protected void bindItem(FollowerViewHolder followerViewHolder, int position, User user) {
        if (followerViewHolder != null) {
            followerViewHolder.setSourceName(sourceName);
            followerViewHolder.setLastPage(lastPage);
            followerViewHolder.setSourceTag(sourceTag);
            followerViewHolder.bind(user, position);
        }
    }

    /**
     * Static, so the listener set last on any FollowerAdapter is the one every holder passes to
     * its button.
     */
    private static ProfileActionListener profileListener;
    public void setOnItemClickListener(ProfileActionListener listener) {
        profileListener = listener;
    }

    /**
     * Scans getItems in order, counting the position, and updates only the first user whose uid
     * matches. For example, a match at the third entry sets its isAnchor and calls
     * notifyItemChanged(2). An empty or null list does nothing, and an unmatched uid leaves the
     * list unchanged.
     */
    public void updateFollowState(boolean followed, String uid) {
        List<User> list = getItems();
        if (list == null || list.isEmpty()) {
            return;
        }

        int index = 0;
        for (User u : list) {
            if (u != null && TextUtils.equals(uid, u.uid)) {
                u.isAnchor = followed;
                notifyItemChanged(index);
                break;
            }
            index++;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFollowerViewHolder(parent, viewType);
    }

    public static class FollowerViewHolder extends RecyclerView.ViewHolder {
        private String sourceName = "";
        private String lastPage;
        private String sourceTag;

        private FollowButton followButton = new FollowButton();

        /**
         * Each holder owns one FollowButton, bound to its item view once here; when the row is
         * recycled only bind runs again, with the new user.
         */
        public FollowerViewHolder(View itemView) {
            super(itemView);
            followButton.bindView(itemView);
        }

        public void bind(User user, int position) {
            followButton.setSource(sourceName);
            followButton.setStatFrom(lastPage);
            followButton.setLastPage(sourceTag);
            // Reads the static listener at bind time, so rows bound after a new listener is set
            // pick it up.
            followButton.setActionListener(profileListener);
            followButton.setData(user, position);
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setLastPage(String lastPage) {
            this.lastPage = lastPage;
        }

        public void setSourceTag(String sourceTag) {
            this.sourceTag = sourceTag;
        }

        public FollowPresenter getFollowPresenter() {
            return followButton.getPresenter();
        }
    }
}
