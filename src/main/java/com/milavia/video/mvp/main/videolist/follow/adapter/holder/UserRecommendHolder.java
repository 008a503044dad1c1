/*
 * Feed row that shows a horizontal list of recommended users with a title and a close button.
 * bindFeed shows the section and replaces the adapter contents when the feed carries users, and
 * hides it when it does not. The close button posts a UserRecommendEvent with action 1 on the
 * default EventBus rather than hiding the row itself, and each settled scroll logs a show event
 * per visible user. updateFollowState flips the followed flag of matching users and redraws the
 * list.
 */
package com.milavia.video.mvp.main.videolist.follow.adapter.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;
import com.milavia.video.mvp.main.videolist.follow.event.UserRecommendEvent;
import com.milavia.video.mvp.main.videolist.recommend.adapter.FollowUserAdapter;
import com.syvano.Feed;
import com.syvano.User;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

public class UserRecommendHolder
        extends VideoHolder
{
    private RelativeLayout recommendLayout;
    private ImageView closeView;
    private TextView titleView;
    private RecyclerView userList;
    private FollowUserAdapter userAdapter;

    public UserRecommendHolder(View paramView)
    {
        super(paramView);

        // Orientation 0 is horizontal, so users are laid out in one scrolling row.
        RecyclerView.LayoutManager localLayoutManager = new LinearLayoutManager(paramView.getContext(), 0, false);
        localLayoutManager.setAutoMeasureEnabled(true);

        this.recommendLayout = ((RelativeLayout)findView(R.id.user_recommend_layout));
        this.userList = ((RecyclerView)findView(R.id.user_recommend_list));
        this.titleView = ((TextView)findView(R.id.user_recommend_tv));
        this.closeView = ((ImageView)findView(R.id.user_recommend_close));
        this.userList.setLayoutManager(localLayoutManager);

        this.userAdapter = new FollowUserAdapter();
        this.titleView.setText(R.string.user_recommend_title);
        this.userList.setAdapter(this.userAdapter);
        // The section starts hidden and becomes visible only when bindFeed receives at least one
        // user.
        setSectionVisible(false);
        this.closeView.setOnClickListener(_closeView -> EventBus.getDefault().post(new UserRecommendEvent(1)));
        this.userList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView paramAnonymousRecyclerView, int paramAnonymousInt)
            {
                super.onScrollStateChanged(paramAnonymousRecyclerView, paramAnonymousInt);
                // 0 is SCROLL_STATE_IDLE, so show events are logged once the list stops, not on
                // each scroll step.
                if (paramAnonymousInt == 0)
                {
                    logVisibleUsers(userList, userAdapter);
                    EventManager.getInstance().scheduleDelayedUpload();
                }
            }
        });
    }

    private void logVisibleUsers(RecyclerView paramRecyclerView, FollowUserAdapter paramFollowUserAdapter)
    {
        LinearLayoutManager localLinearLayoutManager = (LinearLayoutManager)paramRecyclerView.getLayoutManager();
        // Clamped because findFirstVisibleItemPosition returns -1 when nothing is laid out; last
        // is then -1 as well, so the loop does not run.
        int i = Math.max(0, localLinearLayoutManager.findFirstVisibleItemPosition());
        int lastPosition = localLinearLayoutManager.findLastVisibleItemPosition();
        if (lastPosition >= i) {
            while (i <= lastPosition)
            {
                User localUser = (User)paramFollowUserAdapter.getItem(i);
                if (localUser != null) {
                    EventTracker.track("user_recommend_item_show", "follow", EventTracker.userBundle(localUser, false));
                }
                i++;
            }
        }
    }

    private void bindUsers(List<User> paramList)
    {
        // size() is read directly, so a null list must be handled before this call, as bindFeed
        // does. Visibility is set before the adapter check; after it, old users are cleared and
        // the new list is added.
        boolean bool = paramList.size() > 0;
        setSectionVisible(bool);
        if (this.userAdapter == null) {
            return;
        }
        this.userAdapter.getItems().clear();
        this.userAdapter.addItems(paramList);
    }

    private void setSectionVisible(boolean paramBoolean)
    {
        // 0 and 8 are View.VISIBLE and View.GONE; the layout and the list are always switched
        // together.
        int i = paramBoolean ? 0 : 8;
        this.recommendLayout.setVisibility(i);
        this.userList.setVisibility(i);
    }

    @Override
    public void bindFeed(int paramInt, Feed paramFeed)
    {
        super.bindFeed(paramInt, paramFeed);
        this.titleView.setText(R.string.user_recommend_title);
        // A null user list hides the section and returns early. An empty list is hidden and
        // cleared by bindUsers.
        if (paramFeed.users == null) {
            setSectionVisible(false);
            return;
        }
        bindUsers(paramFeed.users);
    }

    public void updateFollowState(String paramString, boolean paramBoolean)
    {
        // Null or empty uids are ignored. Every user whose uid matches ignoring case is updated,
        // so duplicates all change, and the whole list is redrawn even when nothing matched.
        if (TextUtils.isEmpty(paramString)) {
            return;
        }
        Iterator localIterator = this.userAdapter.getItems().iterator();
        while (localIterator.hasNext())
        {
            User localUser = (User)localIterator.next();
            if (localUser.uid.equalsIgnoreCase(paramString)) {
                localUser.isFollowed = paramBoolean;
            }
        }
        this.userAdapter.notifyDataSetChanged();
    }

    public void refreshVisible()
    {
        // Runs the same show logging and upload scheduling as a settled scroll, on demand; does
        // nothing if the list or adapter is missing.
        if ((this.userList == null) || (this.userAdapter == null)) {
            return;
        }
        logVisibleUsers(this.userList, this.userAdapter);
        EventManager.getInstance().scheduleDelayedUpload();
    }
}
