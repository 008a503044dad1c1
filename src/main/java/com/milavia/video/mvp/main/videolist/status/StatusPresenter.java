/*
 * Loads category tabs for a "status" or "trending" screen and manages one child fragment per tab.
 * onAttach reads cached categories for the current category and language from the local table and
 * shows them, or one placeholder tab when the cache is empty. It then fetches the remote list,
 * which replaces the cache and is shown. Selecting a tab goes through getOrCreateFragment, which
 * keeps at most four children keyed by tab order, and then switchFragment, which hides the old
 * child and adds or shows the new one. setCategory must be called before onAttach, because the
 * cache query and the fetch choice both read it.
 */
package com.milavia.video.mvp.main.videolist.status;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

import com.milavia.video.R;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.main.videolist.status.subtag.StatusTagFragment;
import com.milavia.video.mvp.main.videolist.trending.subtag.TrendingTagVideoFragment;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.utils.CollectionUtils;
import com.simple.database.callback.DbCallback;
import com.simple.database.model.dao.Dao;
import com.simple.database.task.DbTask;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.db.table.FeedCateTable;
import com.syvano.list.state.RefreshFlag;
import com.syvano.prefs.UserProfilePref;
import com.syvano.remote.FeedListApi;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StatusPresenter extends BasePresenter<StatusView> {

  private FragmentManager fragmentManager;

  /**
   * The child shown last; switchFragment compares against it to skip a redundant transaction.
   */
  private Fragment currentFragment;
  private FragmentTransaction transaction;

  private Dao<StatusCategory> cacheTable = Dao.of(FeedCateTable.class);

  private FeedListApi feedApi = new FeedListApi();

  /**
   * Expected to be "status" or "trending"; with any other value no remote fetch runs and
   * getOrCreateFragment produces no fragment.
   */
  private String stateType = "";

  /**
   * Set while a cache replace runs, so a second cacheFeeds call during that time is dropped rather
   * than queued.
   */
  private boolean isLoading = false;

  /**
   * Keyed by StatusCategory.order; after getOrCreateFragment inserts, it holds at most four
   * children.
   */
  private final Map<Integer, Fragment> fragmentCache = new HashMap<>();

  @Override
  public void onAttach(final Context context, StatusView view) {
    super.onAttach(context, view);
    // Child transactions use this manager, so onAttach must run before any tab is shown.
    fragmentManager = view.getHostFragmentManager();

    cacheTable.queryAsync("source=? and lang=?", new String[] {
      stateType, currentLanguage()
    }, new DbCallback<List<StatusCategory>>() {
      @Override
      public void onComplete(List<StatusCategory> list) {
        // The query completes asynchronously, so the view may already be detached.
        if (!isAttached()) return;
        populateTabs(list, context);
      }
    });
  }

  @Override
  public void clearState() {
    super.clearState();
    feedApi = null;
    fragmentManager = null;
    currentFragment = null;
    transaction = null;
    cacheTable = null;
    // The map is final, so it is emptied here instead of being reassigned.
    fragmentCache.clear();
  }

  public void setCategory(String c) {
    stateType = c;
  }

  private void populateTabs(List<StatusCategory> statusTagList, Context context) {
    // With an empty cache, one placeholder tab is shown and the fetch runs with cacheEmpty true,
    // so the remote result rebuilds the tabs.
    if (CollectionUtils.isEmpty(statusTagList)) {
      //cache empty !!!
      List<StatusCategory> tagList = new LinkedList<>();
      StatusCategory cateList = new StatusCategory();

      // The status placeholder gets id "-1" and a fixed title; the trending placeholder gets only
      // a title.
      if (isStatusCategory()) {
        cateList.id = "-1";
        cateList.title = context.getResources().getString(R.string.whats_app_status_tag);
      } else if (isTrendingCategory()) {
        cateList.title = context.getResources().getString(R.string.for_u_cate);
      }
      tagList.add(cateList);
      refreshByCategory(true);
      showList(tagList, true);
    } else {
      // Cached tabs are already shown, so cacheEmpty false means the fetched list replaces them
      // only while the view is not user-visible (see showList).
      refreshByCategory(false);
      showList(statusTagList, true);
    }
  }

  private void refreshByCategory(boolean cacheEmpty) {
    if (isStatusCategory()) {
      fetchStatusList(cacheEmpty);
    } else if (isTrendingCategory()) {
      fetchTrendingList(cacheEmpty);
    }
  }

  private boolean isStatusCategory() {
    return "status".equals(stateType);
  }

  private boolean isTrendingCategory() {
    return "trending".equals(stateType);
  }

  private void cacheFeeds(final List<StatusCategory> feeds, final String lang,
      final String source) {
    final Dao<StatusCategory> table = cacheTable;
    // The field is copied to a local so that a clearState nulling cacheTable meanwhile does not
    // affect the running task.
    if (isLoading || table == null) return;
    isLoading = true;
    new DbTask() {
      protected Void replaceCache() {
        // Delete then insert replaces only the rows for this language and source.
        table.getTable().delete("lang=? and source=?", new String[] {
          lang, source
        });
        table.getTable().insertAll(feeds);
        isLoading = false;
        return null;
      }

      @Override
      protected Object doInBackground() {
        return replaceCache();
      }
    }.execute();
  }

  public void fetchStatusList(final boolean cacheEmpty) {
    final String lang = currentLanguage();
    // Status categories come from fetchFollowing. A null or empty result leaves both the shown
    // tabs and the cache as they are.
    feedApi.fetchFollowing(lang, new ResultCallback<List<StatusCategory>>() {
      @Override
      public void onResult(ApiError apiError, List<StatusCategory> statusTagList) {
        if (CollectionUtils.isNotEmpty(statusTagList)) {
          cacheFeeds(statusTagList, lang, "status");
          showList(statusTagList, cacheEmpty);
        }
      }
    });
  }

  public void fetchTrendingList(final boolean cacheEmpty) {
    final String lang = currentLanguage();
    // Trending categories come from fetchNearby and are handled the same way.
    feedApi.fetchNearby(lang, new ResultCallback<List<StatusCategory>>() {
      @Override
      public void onResult(ApiError apiError, List<StatusCategory> trendingTagList) {
        if (CollectionUtils.isNotEmpty(trendingTagList)) {
          cacheFeeds(trendingTagList, lang, "trending");
          showList(trendingTagList, cacheEmpty);
        }
      }
    });
  }

  private String currentLanguage() {
    return UserProfilePref.getInstance().getLanguageSetting();
  }

  public void showList(List<StatusCategory> statusTagList, boolean scrollFirst) {
    // Acts when scrollFirst is true or when the view is not user-visible; a visible view with
    // scrollFirst false keeps its current tabs.
    if (isAttached() && (!getView().getUserVisibleHint() || scrollFirst)) {
      // Removes every cached child and empties the cache, so tabs selected afterwards get fresh
      // fragments.
      if (scrollFirst) {
        transaction = fragmentManager.beginTransaction();
        for (int i : fragmentCache.keySet()) {
          transaction.detach(fragmentCache.get(i));
          transaction.remove(fragmentCache.get(i));
        }
        transaction.commitAllowingStateLoss();
        fragmentCache.clear();
      }
      getView().showList(statusTagList);
    }
  }

  public void showStatusItem(StatusCategory status, boolean asDefault, boolean scroll) {
    if (!isAttached()) return;

    Fragment fragment = getOrCreateFragment(status, asDefault);
    // A non-default status selection posts a sticky RefreshFlag and forces scroll, so
    // switchFragment reloads the tab even when it is already current.
    if (fragment != null
        && fragment instanceof StatusTagFragment
        && !asDefault) {
      EventBus.getDefault().postSticky(RefreshFlag.createDefault());
      scroll = true;
    }
    // The order, as a string, becomes the fragment tag when the child is first added.
    switchFragment(currentFragment, fragment, String.valueOf(status.order), asDefault, scroll);
  }

  public void showTrendingItem(StatusCategory trending, boolean asDefault, boolean scroll) {
    if (!isAttached()) return;

    Fragment fragment = getOrCreateFragment(trending, asDefault);
    if (fragment != null
        && fragment instanceof TrendingTagVideoFragment
        && !asDefault) {
      EventBus.getDefault().postSticky(RefreshFlag.createDefault());
      scroll = true;
    }
    switchFragment(currentFragment, fragment, String.valueOf(trending.order), asDefault, scroll);
  }

  private Fragment getOrCreateFragment(StatusCategory status, boolean asDefault) {
    // Once four children are cached, one is evicted from whichever end of the cached orders lies
    // farther from the requested order; ties evict the lowest. With 0..3 cached and order 5
    // requested, |3-5|=2 <= |5-0|=5, so order 0 goes. With 2..5 cached and order 1 requested, 4 >
    // 1, so order 5 goes. Eviction runs even when the requested order is already cached.
    if (fragmentCache.size() > 3) {
      int newest = -1;
      int oldest = Integer.MAX_VALUE;
      for (int i : fragmentCache.keySet()) {
        if (i < oldest) {
          oldest = i;
        }
        if (i > newest) {
          newest = i;
        }
      }

      int target = newest;

      if (Math.abs(newest - status.order) <= Math.abs(status.order - oldest)) {
        target = oldest;
      }

      fragmentManager.saveFragmentInstanceState(fragmentCache.get(target));
      fragmentManager.beginTransaction().remove(fragmentCache.get(target)).commitAllowingStateLoss();
      fragmentCache.remove(target);
    }

    Fragment fragment = fragmentCache.get(status.order);
    // A non-ad pending Feed is consumed here: it is handed to an existing or new status fragment,
    // or removed without use when a new trending fragment is built.
    Feed pendingFeed = EventBus.getDefault().getStickyEvent(Feed.class);
    if (fragment != null) {
      if (fragment instanceof StatusTagFragment && pendingFeed != null && !pendingFeed.adFlag) {
        StatusTagFragment tagFragment = (StatusTagFragment) fragment;
        tagFragment.setPendingFeed(pendingFeed);
        EventBus.getDefault().removeStickyEvent(Feed.class);
      }
      return fragment;
    } else {
      if (pendingFeed != null && !pendingFeed.adFlag) {
        EventBus.getDefault().removeStickyEvent(Feed.class);
        if (isStatusCategory()) {
          fragment = StatusTagFragment.newInstance(status, asDefault, pendingFeed);
        } else if (isTrendingCategory()) {
          fragment = TrendingTagVideoFragment.newInstance(status, asDefault);
        }
      } else {
        if (isStatusCategory()) {
          fragment = StatusTagFragment.newInstance(status, asDefault, null);
        } else if (isTrendingCategory()) {
          fragment = TrendingTagVideoFragment.newInstance(status, asDefault);
        }
      }
      fragmentCache.put(status.order, fragment);
    }

    return fragment;
  }

  private void switchFragment(Fragment from, Fragment to, String tag, boolean asDefault,
      boolean scroll) {
    // A null target, or a re-selection of the current child, only re-marks it visible and, when
    // scroll is set, asks it to reload.
    if (to == null || currentFragment == to) {
      if (to != null) {
        to.setUserVisibleHint(true);
        if (to instanceof StatusTagFragment && scroll) {
          ((StatusTagFragment) to).refreshIfNeeded();
        } else if (to instanceof TrendingTagVideoFragment && scroll) {
          ((TrendingTagVideoFragment) to).onRetryClick();
        }
      }
      return;
    }
    currentFragment = to;
    transaction = fragmentManager.beginTransaction();
    // The first showing adds the child under its tag; later showings only toggle visibility, so
    // its view and state are kept.
    if (!to.isAdded()) {
      int containerId = getView().getContainerId();
      if (from == null) {
        transaction.add(containerId, to, tag).commitAllowingStateLoss();
      } else {
        transaction.hide(from).add(containerId, to, tag).commitAllowingStateLoss();
      }
    } else {
      transaction.hide(from).show(to).commitAllowingStateLoss();
    }

    // from is null before any child has been shown; the visibility hints tell the children which
    // tab is in front.
    if (from != null) {
      from.setUserVisibleHint(false);
    }
    to.setUserVisibleHint(true);
  }

  public Fragment getCurrentFragment() {
    return currentFragment;
  }

  public void onCategoryLoaded(List<StatusCategory> list, String category) {
    // A null or empty list does nothing. A non-empty list replaces the cache under the given
    // category and rebuilds the tabs.
    if (list == null) {
      return;
    }
    String lan = UserProfilePref.getInstance().getLanguageSetting();

    if (CollectionUtils.isNotEmpty(list)) {
      cacheFeeds(list, lan, category);
      showList(list, true);
    }
  }
}
