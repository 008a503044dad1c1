package com.milavia.video.mvp.main.presenter;

import android.content.Intent;
import android.content.pm.PackageManager;

import android.app.Fragment;

import com.milavia.video.R;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.config.AppConfig;
import com.milavia.video.event.ItemPair;
import com.milavia.video.mvp.main.videolist.BaseNestFragment;
import com.milavia.video.mvp.main.videolist.follow.MyFollowVideoFragment;
import com.milavia.video.mvp.main.videolist.status.StatusFragment;
import com.milavia.video.mvp.main.videolist.trending.TrendingFragment;
import com.milavia.video.mvp.story.publish.StoryPublishActivity;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.HomeData;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.gallery.model.FeedGalleryItem;

/**
 * The tabs of the home screen: follow (0), status (1) and trending (2). Puts them into the pager,
 * hands them the home data, refreshes the one tapped again or resumed, opens the tab a push asks
 * for and continues the posting flow (a chosen story goes to the story publisher, a started post
 * is shown in the follow tab).
 */
public class TabPresenter extends BasePresenter<TabPresenter.TabView> {
    private static final int FOLLOW_TAB = 0;
    private static final int STATUS_TAB = 1;
    private static final int TRENDING_TAB = 2;

    public interface TabView extends MvpView {
        Fragment getFragment(int tab);

        void selectTab(int tab);

        /** Continues what needed a permission: 2 the local video folder, 3 the video recorder. */
        void resumeTab(int type);
    }

    public int getFollowTab() {
        return FOLLOW_TAB;
    }

    public int getStatusTab() {
        return STATUS_TAB;
    }

    public int getTrendingTab() {
        return TRENDING_TAB;
    }

    public void loadTabTitles(TypedFragmentPagerAdapter pagerAdapter, StatusFragment statusFragment,
                              TrendingFragment trendingFragment, MyFollowVideoFragment followFragment) {
        pagerAdapter.addFragment(followFragment, R.string.follow);
        pagerAdapter.addFragment(statusFragment, R.string.status);
        pagerAdapter.addFragment(trendingFragment, R.string.trending);
    }

    /** Redraws the tabs (e.g. after a language switch). */
    public void loadTabs(TypedFragmentPagerAdapter pagerAdapter) {
        pagerAdapter.notifyDataSetChanged();
    }

    /** The shown tab came back to the screen: its list refreshes when that is due. */
    public void pauseFragment(Fragment fragment) {
        if (fragment instanceof MyFollowVideoFragment) {
            ((MyFollowVideoFragment) fragment).checkAutoRefresh();
        } else if (fragment instanceof BaseNestFragment) {
            ((BaseNestFragment) fragment).notifyTagVisible();
        }
    }

    /** Reloads the tab's list from the top. */
    public void refreshFragment(Fragment fragment) {
        if (fragment instanceof MyFollowVideoFragment) {
            ((MyFollowVideoFragment) fragment).reloadList();
        } else if (fragment instanceof BaseNestFragment) {
            ((BaseNestFragment) fragment).refreshCurrentTag();
        }
    }

    /** A tab title was tapped: its badge is seen; tapping the shown tab again reloads it. */
    public void onTabClick(int currentTab, int position) {
        if (position == STATUS_TAB) {
            AppConfig.getInstance().markStatusFragmentShown();
        }
        if (position == FOLLOW_TAB) {
            AppConfig.getInstance().markFollowFragmentShown();
        }
        if (position == currentTab && getView() != null) {
            refreshFragment(getView().getFragment(position));
        }
    }

    /** A push about followed users' posts opens the follow tab. */
    public void handlePush(Intent intent) {
        if (intent == null || getView() == null) {
            return;
        }
        if ("follow_update".equals(intent.getStringExtra("key_push_type"))) {
            getView().selectTab(FOLLOW_TAB);
        }
    }

    /** The home data arrived: the status and trending tabs take their categories from it. */
    public void onFeedsLoaded(HomeData data, boolean fromCache) {
        if (getView() == null || data == null) {
            return;
        }
        for (int tab : new int[]{STATUS_TAB, TRENDING_TAB}) {
            Fragment fragment = getView().getFragment(tab);
            if (fragment instanceof BaseNestFragment) {
                ((BaseNestFragment) fragment).onHomeDataLoaded(data);
            }
        }
    }

    /** The language changed: every tab loads again in it. */
    public void onFeedsUpdated(ItemPair pair) {
        if (pair == null || getView() == null) {
            return;
        }
        onFeedsLoaded(pair.first, false);
        refreshFragment(getView().getFragment(FOLLOW_TAB));
    }

    /** A feed of the user was published: it shows in the follow tab. */
    public void onFeedUpdated(Feed feed) {
        if (getView() != null && getView().getFragment(FOLLOW_TAB) instanceof MyFollowVideoFragment) {
            ((MyFollowVideoFragment) getView().getFragment(FOLLOW_TAB)).addFeed(feed);
        }
    }

    /**
     * A step of the posting flow: a chosen story (1) goes to the story publisher with the tab it
     * came from, a started post (2) is shown on its card in the follow tab.
     */
    public void handleAction(FeedGalleryItem event, MyFollowVideoFragment followFragment, String tabName, String category) {
        if (event == null || event.item == null) {
            return;
        }
        if (event.position == 1 && getContext() != null) {
            StoryPublishActivity.start(getContext(), tabName, category, event.item);
        } else if (event.position == 2 && followFragment != null) {
            followFragment.scrollToGalleryCard(event.item);
        }
    }

    /** A permission asked for by a tab was granted: what needed it goes on. */
    public void onTabPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0 || getView() == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == 2 || requestCode == 3) {
            getView().resumeTab(requestCode);
        }
    }
}
