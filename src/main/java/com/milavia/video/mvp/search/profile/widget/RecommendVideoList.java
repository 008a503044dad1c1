/*
 * Manages the horizontal RecyclerView of feed cards inside a row. initView must run first, finding
 * the list and giving it a left-column decoration and a horizontal layout. bindFeeds and
 * bindDetail then build a new RecommendFeedAdapter on each call, and scrollToPosition moves within
 * the current one. bindDetail can add a leading card built from the group itself.
 */
package com.milavia.video.mvp.search.profile.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.mvp.main.decoration.ColumnLeftDecoration;
import com.milavia.video.mvp.search.profile.adapter.RecommendFeedAdapter;
import com.syvano.Feed;
import com.syvano.FeedGroup;

import java.util.List;

public class RecommendVideoList {

    /**
     * The RecyclerView found by initView; it stays null until initView runs with a non-null root.
     */
    private RecyclerView initView;
    /**
     * Replaced on each bind with non-empty feeds; while it is null, scrollToPosition does nothing.
     */
    private RecommendFeedAdapter feedAdapter;

    private Feed toFeed(FeedGroup user) {
        // stats holds the group itself, and the card copies its region, topic, isPublic and title.
        Feed feed=Feed.empty();
        feed.stats=user;

        feed.region=user.region;
        feed.topic=user.topic;
        feed.isPublic=user.isPublic;
        feed.title=user.title;
        return feed;
    }

    public void scrollToPosition(int position) {
        if (feedAdapter==null){
            return;
        }

        if (feedAdapter.getItemCount()==0){
            return;
        }

        // Positions above 2 that land in the last two slots go to the final index. With 10 items,
        // positions 8 and 9 both go to 9. Positions 0 to 7 pass through, and negative ones are
        // ignored.
        if(position>2 && position>=feedAdapter.getItemCount()-2){
            initView.scrollToPosition(feedAdapter.getItemCount()-1);
            return;
        }
        if (position>=0){
            initView.scrollToPosition(position);
        }
    }

    public void bindDetail(Context context, FeedGroup user, int position,int type){
        // A null group or a null or empty feed list returns early and keeps the previous adapter;
        // position becomes the selected tab.
        if (user==null){
            return;
        }
        List<Feed> feeds=user.getFeeds();
        if (feeds==null){
            return;
        }
        if (feeds.isEmpty()){
            return;
        }
        feedAdapter=new RecommendFeedAdapter();
        feedAdapter.setSelectedTab(position);

        // a group with a region gets a leading card built from the group itself
        if(!TextUtils.isEmpty(user.region)){
            feedAdapter.addItem(toFeed(user));
            feedAdapter.setSection(user);
        }
        feedAdapter.addItems(feeds);
        feedAdapter.setMode(type);
        initView.setAdapter(feedAdapter);
    }

    public void bindFeeds(Context context, List<Feed> feeds, int position,int type){
        // Same as bindDetail without a leading card; empty input keeps the previous adapter.
        if (feeds==null){
            return;
        }
        if (feeds.isEmpty()){
            return;
        }
        feedAdapter=new RecommendFeedAdapter();
        feedAdapter.setSelectedTab(position);
        feedAdapter.addItems(feeds);
        feedAdapter.setMode(type);
        initView.setAdapter(feedAdapter);
    }

    public void initView(View root) {
       if (root == null){
           return;
       }
        initView = root.findViewById(R.id.search_recommend_video_list);
        // The 16 dp padding and 4 dp spacing are converted to pixels and truncated to int by the
        // cast.
        int padding = (int)root.getResources().getDimension(R.dimen.alaska_dp_16);
        int space = (int)root.getResources().getDimension(R.dimen.alaska_dp_4);
        initView.addItemDecoration(new ColumnLeftDecoration(padding, space));
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext(),
                LinearLayoutManager.HORIZONTAL,false);
        initView.setLayoutManager(layoutManager);
        initView.setItemAnimator(null);
    }
}
