/*
 * Connects the feed fragment to each feed item holder. bind() puts the one MainFeedFragment into
 * all four listener slots of a FeedViewHolder, so the fragment must implement every one of those
 * listener interfaces. The holder's click listeners then send great, report, user-info and hi
 * clicks to it.
 */
package d.y.a.h.k.binding;

import com.video.live.ui.feed.MainFeedFragment;

import d.y.a.h.k.item.FeedViewHolder;

public class FeedFragmentBinder implements HolderBinder {
    public MainFeedFragment fragment;

    public FeedFragmentBinder(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }

    @Override
    public Class<FeedViewHolder> getHolderClass() {
        return FeedViewHolder.class;
    }

    @Override
    public void bind(Object holder) {
        // HolderBinder is used raw here, so bind takes Object. Passing anything but a
        // FeedViewHolder throws ClassCastException.
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        MainFeedFragment mainFeedFragment = this.fragment;
        feedViewHolder.greatListener = mainFeedFragment;
        feedViewHolder.reportListener = mainFeedFragment;
        feedViewHolder.userInfoListener = mainFeedFragment;
        feedViewHolder.hiListener = mainFeedFragment;
    }
}
