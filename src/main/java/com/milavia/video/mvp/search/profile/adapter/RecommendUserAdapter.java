package com.milavia.video.mvp.search.profile.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.search.profile.holder.UserFeedViewHolder;
import com.milavia.video.mvp.search.profile.listener.ProfileActionListener;
import com.syvano.User;
import com.syvano.UserFeeds;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

/**
 * Recommended users of the search screen: each row is a user card with a strip of that user's
 * feeds ({@link UserFeedViewHolder}). Row clicks go to the {@link ProfileActionListener}.
 */
public class RecommendUserAdapter extends BaseListAdapter<UserFeeds, UserFeedViewHolder> {

    private ProfileActionListener listener;

    public void setListener(ProfileActionListener listener) {
        this.listener = listener;
    }

    @Override
    public UserFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserFeedViewHolder(inflateItemView(R.layout.search_user_feeds_item, parent));
    }

    @Override
    protected void bindItem(UserFeedViewHolder holder, int position, UserFeeds userFeeds) {
        holder.setListener(listener);
        holder.setPosition(position);
        holder.bind(position, userFeeds);
    }

    /**
     * Marks the user with this uid as followed or not and returns its row, -1 when no row has it.
     */
    public int onFollowStateChanged(boolean followed, String uid) {
        int position = findPosition(uid);
        if (position >= 0) {
            items.get(position).user.isAnchor = followed;
        }
        return position;
    }

    /** Row whose user has this uid, -1 when none. */
    public int findPosition(String uid) {
        List<UserFeeds> list = getItems();
        for (int i = 0; i < list.size(); i++) {
            User user = list.get(i) != null ? list.get(i).user : null;
            if (user != null && TextUtils.equals(uid, user.uid)) {
                return i;
            }
        }
        return -1;
    }
}
