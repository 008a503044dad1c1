/*
 * Binds one recommended user row: a FollowButton card for the user and a horizontal
 * RecommendVideoList of their feeds. bind draws both parts, while the fragment calls showUser
 * alone to refresh the card after a follow change and scrollRecommendTo to move the strip.
 */
package com.milavia.video.mvp.search.profile.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.R;
import com.milavia.video.mvp.feed.FeedHelper;
import com.milavia.video.mvp.follow.FollowButton;
import com.milavia.video.mvp.search.profile.widget.RecommendVideoList;
import com.syvano.Feed;
import com.syvano.User;
import com.syvano.UserFeeds;

import java.util.List;

public class UserFeedViewHolder extends ProfileViewHolder<UserFeeds> {

    private FollowButton userCard = new FollowButton();
    private View divider;
    private RecommendVideoList recommendList = new RecommendVideoList();
    private FeedHelper tracker = new FeedHelper();

    public UserFeedViewHolder(View itemView) {
        super(itemView);
        // With a null itemView no view setup happens.
        if (itemView == null) {
            return;
        }
        initViews();
    }

    private void showFeeds(List<Feed> feeds, int position) {
        if (feeds == null || feeds.isEmpty()) {
            // bindFeeds keeps the last adapter for an empty list, so the strip is cleared here.
            ((RecyclerView) itemView.findViewById(R.id.search_recommend_video_list)).setAdapter(null);
            return;
        }
        // Feeds are passed to FeedHelper before the strip is bound in mode 2.
        tracker.track(feeds);
        recommendList.bindFeeds(itemView.getContext(), feeds, position, 2);
    }

    private void initViews() {
        // The card and the strip each find their own views inside itemView.
        userCard.bindView(itemView);
        recommendList.initView(itemView);
        if (itemView != null) {
            divider = itemView.findViewById(R.id.divider_view);
        }
    }

    @Override
    public void bind(int position, UserFeeds userFeeds) {
        if (userFeeds == null) {
            return;
        }
        User user = userFeeds.user;
        List<Feed> feeds = userFeeds.feeds;
        showUser(user, position);
        showFeeds(feeds, position);
    }

    public void showUser(User user, int position) {
        // A null user leaves the card as it was; the divider is hidden each time, and the card
        // gets the listener so follow clicks reach it.
        if (user == null) {
            return;
        }
        divider.setVisibility(View.GONE);
        userCard.setData(user, position);
        userCard.setActionListener(listener);
    }

    public void scrollRecommendTo(int index) {
        // Does nothing until the strip has a bound adapter.
        recommendList.scrollToPosition(index);
    }
}
