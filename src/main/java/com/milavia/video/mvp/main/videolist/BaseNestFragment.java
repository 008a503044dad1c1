/*
 * Hosts a horizontal strip of StatusCategory tabs whose pages are child fragments managed by the
 * StatusPresenter in tagPager. getTagType, "status" or "trending", chooses which presenter call
 * each tab action makes and which child fragment class the forwarding methods act on; any other
 * value leaves those branches doing nothing. initViews builds the adapter, the strip and the
 * presenter in that order. The category list then arrives through showList, which fills the strip
 * and opens the first tab. selectedIndex tracks the highlighted tab, and tabHeight, measured once
 * after the first layout, bounds how far updateTabHeight shrinks the strip.
 */
package com.milavia.video.mvp.main.videolist;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.milavia.video.R;
import com.milavia.video.config.AppConfig;
import com.milavia.video.mvp.feed.FeedHelper;
import com.milavia.video.mvp.main.decoration.ColumnLeftDecoration;
import com.milavia.video.mvp.main.videolist.status.StatusPresenter;
import com.milavia.video.mvp.main.videolist.status.StatusView;
import com.milavia.video.mvp.main.videolist.status.adapter.CateAdapter;
import com.milavia.video.mvp.main.videolist.status.subtag.StatusTagFragment;
import com.milavia.video.mvp.main.videolist.trending.subtag.TrendingTagVideoFragment;
import com.syvano.utils.CollectionUtils;
import com.syvano.Feed;
import com.syvano.HomeData;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.list.listener.OnItemClickListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import androidx.recyclerview.widget.SimpleItemAnimator;
public abstract class BaseNestFragment extends BaseFragment implements StatusView {
    protected StatusPresenter tagPager;
    protected RecyclerView tabRecyclerView;
    protected CateAdapter tabAdapter;

    private FeedHelper feedHelper = new FeedHelper();
    private LinearLayoutManager tabLayoutManager;

    /**
     * Index of the tab last flagged selected. selectTab uses it to redraw the previous tab, and
     * getSelectedTag reads it.
     */
    protected int selectedIndex = 0;
    /**
     * Stays 0 until the strip's first layout, and updateTabHeight does nothing while it is 0.
     */
    int tabHeight = 0;
    int scrollOffset = 0;
    int currentTabHeight = 0;

    /**
     * Flags the tab, asks the presenter for the matching page, and scrolls the strip so the chosen
     * tab sits 50 dp from its start, except for the last tab. Tab clicks pass false for showList
     * and forceRefresh, while selectCategoryById passes true for both. Every call logs a
     * tag_switch event with the category id.
     */
    private void selectCategory(StatusCategory category, int position, boolean showList, boolean forceRefresh) {
        selectTab(position);
        if (isStatusTab()) {
            tagPager.showStatusItem(category, showList, forceRefresh);
        } else if (isTrendingTab()) {
            tagPager.showTrendingItem(category, showList, forceRefresh);
        }
        if (position < tabAdapter.getItemCount() - 1 && tabLayoutManager != null) {
            tabLayoutManager.scrollToPositionWithOffset(position, (int) getResources().getDimension(R.dimen.alaska_dp_50));
        }
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", category.id);
        EventTracker.track("tag_switch", bundle);
    }

    private boolean isStatusTab() {
        return "status".equals(getTagType());
    }

    private boolean isTrendingTab() {
        return "trending".equals(getTagType());
    }

    private void initTabs() {
        this.tabRecyclerView = (RecyclerView) findView(R.id.status_cate_recyclerview);
        // Orientation 0 is horizontal, not reversed.
        this.tabLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
        this.tabRecyclerView.setLayoutManager(this.tabLayoutManager);
        this.tabRecyclerView.addItemDecoration(new ColumnLeftDecoration((int) getResources().getDimension(R.dimen.alaska_dp_6)));
        this.tabAdapter.setOnItemClickListener(new OnItemClickListener<StatusCategory>() {
            @Override
            public void onItemClick(StatusCategory category, int position) {
                BaseNestFragment.this.selectCategory(category, position, false, false);
            }
        });
        // Change animations are switched off right after this, so the notifyItemChanged calls in
        // selectTab rebind tabs without a crossfade.
        this.tabRecyclerView.setAdapter(this.tabAdapter);
        ((SimpleItemAnimator) this.tabRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The strip has no height until it is laid out, so the full height is read on the first
        // layout. The listener removes itself at once, so later layouts, including those
        // updateTabHeight causes, never overwrite tabHeight.
        this.tabRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseNestFragment.this.tabHeight = BaseNestFragment.this.tabRecyclerView.getHeight();
                BaseNestFragment.this.currentTabHeight = BaseNestFragment.this.tabHeight;
                BaseNestFragment.this.tabRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void updateTabHeight(float dragRate) {
        if (this.tabHeight != 0 && this.tabRecyclerView != null) {
            // Shrinks the tab bar with the drag rate, but not below three quarters of its full height
            this.currentTabHeight = (int) (((float) this.tabHeight) * dragRate);
            // With tabHeight 100: a rate of 0.5 gives 50, raised to 75; a rate of 1.2 gives 120,
            // capped at 100; a rate of 0 gives 75, with the strip gone. Alpha takes the raw rate.
            int minHeight = (int) (((float) this.tabHeight) * 0.75f);
            if (this.currentTabHeight < minHeight) {
                this.currentTabHeight = minHeight;
            }
            if (this.currentTabHeight > this.tabHeight) {
                this.currentTabHeight = this.tabHeight;
            }
            ViewGroup.LayoutParams lp = this.tabRecyclerView.getLayoutParams();
            if (lp != null) {
                lp.height = this.currentTabHeight;
                this.tabRecyclerView.setLayoutParams(lp);
            }
            this.tabRecyclerView.setAlpha(dragRate);
            // Any rate at or below zero removes the bar
            // from layout.
            this.tabRecyclerView.setVisibility(dragRate > 0.0f ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets selected on the category at position and clears it on every other one; an out-of-range
     * position clears them all. Only the old and new tabs are then redrawn, not the whole strip.
     */
    protected void selectTab(int position) {
        if (this.tabAdapter != null) {
            for (int i = 0; i < this.tabAdapter.getItemCount(); i++) {
                boolean selected;
                StatusCategory category = (StatusCategory) this.tabAdapter.getItem(i);
                if (i == position) {
                    selected = true;
                } else {
                    selected = false;
                }
                category.selected = selected;
            }
            // Must run before selectedIndex is overwritten, or the previous tab would keep its
            // highlight.
            this.tabAdapter.notifyItemChanged(this.selectedIndex);
            this.tabAdapter.notifyItemChanged(position);
            this.selectedIndex = position;
        }
    }

    /**
     * Removes the feed only from the current page's list, and only when that page's class matches
     * the tab type.
     */
    protected void removeFeed(Feed feed) {
        if (this.tagPager != null && feed != null) {
            Fragment fragment = this.tagPager.getCurrentFragment();
            if (isTrendingTab() && (fragment instanceof TrendingTagVideoFragment)) {
                ((TrendingTagVideoFragment) fragment).getFirstItem().removeItem(feed);
            }
            if (isStatusTab() && (fragment instanceof StatusTagFragment)) {
                ((StatusTagFragment) fragment).getFirstItem().removeItem(feed);
            }
        }
    }

    public void onHomeDataLoaded(HomeData data) {
        if (this.tabAdapter != null && this.tagPager != null && data != null) {
            // The status strip takes the top categories and the trending strip takes the bottom
            // ones.
            if (isStatusTab()) {
                this.tagPager.onCategoryLoaded(data.topCategories, getTagType());
            } else if (isTrendingTab()) {
                this.tagPager.onCategoryLoaded(data.bottomCategories, getTagType());
            }
            this.scrollOffset = 0;
        }
    }

    /**
     * Searches the tabs one by one for the id. On the first match, the tab is scrolled into view,
     * the given feed is posted as a sticky event with adFlag cleared, and the category opens with
     * its list shown and a forced refresh. No match changes nothing.
     */
    public void selectCategoryById(String suggestedTag, Feed currentFeed) {
        if (this.tabAdapter != null) {
            int i = 0;
            for (StatusCategory category : (List<StatusCategory>) this.tabAdapter.getItems()) {
                if (category.id.equals(suggestedTag)) {
                    this.tabRecyclerView.scrollToPosition(i);
                    if (currentFeed != null) {
                        currentFeed.adFlag = false;
                        EventBus.getDefault().postSticky(currentFeed);
                    }
                    selectCategory(category, i, true, true);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public void showList(List<StatusCategory> list) {
        // An empty list leaves the current tabs and page as they are.
        if (CollectionUtils.isNotEmpty(list)) {
            this.tabAdapter.clear();
            this.feedHelper.prepareCategories(list);
            this.tabAdapter.getItems().addAll(list);
            // The first tab is selected and opened without a forced refresh, and the strip scrolls
            // back to its start.
            selectTab(0);
            if (this.tabLayoutManager != null) {
                this.tabLayoutManager.scrollToPosition(0);
            }
            if (isStatusTab()) {
                this.tagPager.showStatusItem(list.get(0), true, false);
            } else if (isTrendingTab()) {
                this.tagPager.showTrendingItem(list.get(0), true, false);
            }
        }
    }

    public void showCategories(List<StatusCategory> list, boolean backToTop) {
        if (this.tagPager != null) {
            this.tagPager.showList(list, backToTop);
        }
    }

    protected abstract String getTagType();

    /**
     * Trending pages reload through onRetryClick, status pages through refreshIfNeeded.
     */
    public void refreshCurrentTag() {
        if (this.tagPager != null) {
            Fragment tagFragment = this.tagPager.getCurrentFragment();
            if (isTrendingTab() && (tagFragment instanceof TrendingTagVideoFragment)) {
                ((TrendingTagVideoFragment) tagFragment).onRetryClick();
            }
            if (isStatusTab() && (tagFragment instanceof StatusTagFragment)) {
                ((StatusTagFragment) tagFragment).refreshIfNeeded();
            }
        }
    }

    /**
     * Order matters: initTabs sets the click listener on tabAdapter and hands it to the strip, so
     * the adapter must exist first. The presenter is attached last, with this fragment as its
     * view, and showList then fills that same adapter.
     */
    @Override
    protected void initViews() {
        this.tabAdapter = new CateAdapter(getTagType());
        initTabs();
        this.tagPager = new StatusPresenter();
        this.tagPager.setCategory(getTagType());
        this.tagPager.onAttach(getActivity(), this);
    }

    /**
     * Trending pages get hideScrollTip and status pages get onTabReselected.
     */
    public void notifyTagVisible() {
        if (this.tagPager != null) {
            Fragment tagFragment = this.tagPager.getCurrentFragment();
            if (isTrendingTab() && (tagFragment instanceof TrendingTagVideoFragment)) {
                ((TrendingTagVideoFragment) tagFragment).hideScrollTip();
            }
            if (isStatusTab() && (tagFragment instanceof StatusTagFragment)) {
                ((StatusTagFragment) tagFragment).onTabReselected();
            }
        }
    }

    /**
     * Unlike the other forwarding methods, this checks only the page's class, not the tab type. It
     * resets scrollOffset only when a trending page was reset.
     */
    public void resetTrendingTab() {
        if (this.tagPager != null) {
            Fragment tagFragment = this.tagPager.getCurrentFragment();
            if (tagFragment != null && (tagFragment instanceof TrendingTagVideoFragment)) {
                ((TrendingTagVideoFragment) tagFragment).onRetryClick();
                this.scrollOffset = 0;
            }
        }
    }

    public Fragment getCurrentFragment() {
        return this.tagPager != null ? this.tagPager.getCurrentFragment() : null;
    }

    /**
     * Reads the tab at selectedIndex, or returns null before initViews has created the adapter.
     */
    public StatusCategory getSelectedTag() {
        if (this.tabAdapter != null) {
            return (StatusCategory) this.tabAdapter.getItem(this.selectedIndex);
        }
        return null;
    }

    public RecyclerView getTabRecyclerView() {
        return this.tabRecyclerView;
    }

    /**
     * Returns the index of the first visible tab in the strip, not selectedIndex. It returns -1
     * when the strip or a linear layout manager is missing.
     */
    public int getSelectedPosition() {
        if (this.tabRecyclerView == null || this.tabRecyclerView.getLayoutManager() == null || !(this.tabRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return -1;
        }
        return ((LinearLayoutManager) this.tabRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Platform fragments have getChildFragmentManager only from API 17; older versions fall
        // back to the manager this fragment belongs to.
        if (Build.VERSION.SDK_INT >= 17) {
            return getChildFragmentManager();
        }
        return getFragmentManager();
    }

    /**
     * Status pages get refreshOnTabSelected and trending pages get resetAndReload; with no current
     * page, nothing happens.
     */
    public void scrollTagToTop() {
        if (this.tagPager != null) {
            Fragment tagFragment = this.tagPager.getCurrentFragment();
            if (tagFragment == null) {
                return;
            }
            if (isStatusTab() && (tagFragment instanceof StatusTagFragment)) {
                ((StatusTagFragment) tagFragment).refreshOnTabSelected();
            }
            if (isTrendingTab() && (tagFragment instanceof TrendingTagVideoFragment)) {
                ((TrendingTagVideoFragment) tagFragment).resetAndReload();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.tagPager != null) {
            this.tagPager.clearState();
        }
    }

    /**
     * Marks the status fragment as shown whenever this fragment becomes visible, for either tab
     * type, and passes the visibility on to the current child page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AppConfig.getInstance().markStatusFragmentShown();
        }
        if (this.tagPager != null && this.tagPager.getCurrentFragment() != null) {
            this.tagPager.getCurrentFragment().setUserVisibleHint(isVisibleToUser);
        }
    }
}
