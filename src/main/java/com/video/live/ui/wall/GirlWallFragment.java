/*
 * Shows a scrolling wall of users, two columns by default, fed page by page by GirlWallPresenter,
 * with pull-to-refresh, load-more and a back-to-top button. initWidgets reads the country tab from
 * the arguments, attaches the presenter and starts the first refresh. The presenter then reports
 * through the view callbacks here, which replace the adapter's items on refresh and append them on
 * load-more. Each time scrolling stops, the fragment resumes or it is shown again, the presenter's
 * scroll helper fetches status for the users on screen. onDestroy undoes what setup did: it
 * detaches the presenter, drops the scroll listeners, releases the shared banner auto-scroll state
 * and unregisters from EventBus.
 */
package com.video.live.ui.wall;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.video.mini.R;

import app.ui.widget.ItemClickAdapter;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.call.favorite.FavRemindEvent;
import app.call.sync.ResourceClickPresenter;
import app.launcher.UserProfileLauncher;
import app.util2.ToastUtils;
import d.a.l1.click.SingleClickListener;
import app.common.util.CommonUtils;
import app.daily.DailySignSuccessListener;
import d.y.a.h.widget.ItemSpacingDecoration;
import app.ui.spacing.GridSpacingItemDecoration;
import app.ui.spacing.SpacingStyle;
import app.wall.girl.GirlWallClickListener;
import app.wall.girl.GirlWallRefreshRunnable;
import app.wall.girl.ad.AdViewHolder;
import app.wall.girl.holder.GirlWallViewHolder;
import app.wall.girl.holder.TitleHolder;
import d.y.a.h.wall.scroll.GirlWallScrollListener;
import app.banner.presenter.AutoScrollListener;
import app.banner.presenter.AutoScrollTask;
import app.wall.viewtype.WallTypeResolver;
import app.main.ui.BottomTabChangeListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class GirlWallFragment extends RefreshFragment implements
        BottomTabChangeListener, GirlWallPresenter.GirlWallMvpView, DailySignSuccessListener {
    public static final String TAG = "GirlWallFragment";
    public static final String COUNTRY_TAB_KEY = "country_tab";

    public GridLayoutManager gridLayoutManager;

    public ImageView wallToTopButton;
    /**
     * Created when the field is set, so it exists before initAdapter runs; WallTypeResolver picks
     * each row's view type, and setupAdapter maps those types to holder classes.
     */
    public ItemClickAdapter<User, ?> adapter = new ItemClickAdapter<>(new WallTypeResolver());

    /**
     * Bound to the main looper, so the runnable posted from doRequestCompleted runs on the UI
     * thread.
     */
    public Handler handler;
    public ResourceClickPresenter clickTracker;

    public GirlWallPresenter presenter;
    /**
     * Filled from the arguments in initWidgets only while still null; clickUser builds the click
     * sub-scene from it, and HeaderWallFragment passes it to every page request.
     */
    public HomeTabBean.HomeCountryTabBean countryTab;

    /**
     * A subclass constructor runs after this one, so it can swap in its own presenter before
     * initWidgets attaches it.
     */
    public GirlWallFragment() {
        this.presenter = new GirlWallPresenter();
        this.clickTracker = new ResourceClickPresenter();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void doLoadMore() {
        // The false flag marks this as a next-page request, unlike doRefresh's true; this class
        // passes no tab.
        presenter.loadPage(null, false);
    }

    @Override
    public void doRefresh() {
        // The spinner is turned on here, before the request, so it shows for refreshes started by
        // code as well as by a pull.
        swipeRefreshLayout.setRefreshing(true);
        presenter.loadPage(null, true);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A tab already assigned is kept; the arguments are only a fallback.
        if (countryTab == null && bundle != null) {
            countryTab = (HomeTabBean.HomeCountryTabBean) bundle.getParcelable(COUNTRY_TAB_KEY);
        }
        presenter.attach(getContext(), this);
        // initAdapter hands this button to GirlWallScrollListener, so the lookup has to stay ahead
        // of any path that calls initAdapter.
        wallToTopButton = (ImageView) findViewById(R.id.wall_to_top);
        super.initWidgets(savedInstanceState);
        // The back-to-top button scrolls to the first item and also reloads the first page.
        wallToTopButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                recyclerView.smoothScrollToPosition(0);
                GirlWallFragment.this.doRefresh();
            }
        });

        DefaultFooterView defaultFooterView = new DefaultFooterView(getActivity());
        defaultFooterView.setBackgroundColor(Color.TRANSPARENT);
        defaultFooterView.setTextColor(Color.WHITE);
        recyclerView.setLoadMoreFooterView(defaultFooterView);
        // The first page load starts here, after the footer and adapter setup.
        doRefresh();

        CallEvents.trackEvent("show_girl_wall_page", null);
        // Needed for onEventMainThread to receive FavRemindEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initAdapter() {
        Context context = getContext();
        // Without a context no adapter, decoration or scroll listener is set up.
        if (context == null) {
            return;
        }
        setupAdapter(adapter, context);
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(context);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Zero is RecyclerView.SCROLL_STATE_IDLE, so status is fetched once the list stops
                // moving and not on every frame.
                if (newState == 0) {
                    presenter.scrollHelper.fetchVisibleUsersStatus(recyclerView);
                }
            }
        });
        recyclerView.addOnScrollListener(new GirlWallScrollListener(wallToTopButton));
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_girl_wall;
    }

    @Override
    public @NonNull
    LinearLayoutManager createLayoutManager() {
        // Uses getSpanCount so the single-column subclass gets a one-span grid; GridLayoutManager
        // extends LinearLayoutManager, which matches the return type.
        int spanCount = getSpanCount();
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        return gridLayoutManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        recyclerView.clearOnScrollListeners();
        // Release the banner pager reference and stop its auto-scroll task
        AutoScrollListener autoScrollListener = AutoScrollListener.instance;
        WeakReference<ViewPager> viewPagerRef = autoScrollListener.pagerRef;
        // The listener is a shared singleton, and both its pager and its task may be unset, so
        // each is checked before release.
        if (viewPagerRef != null) {
            viewPagerRef.clear();
            autoScrollListener.pagerRef = null;
        }
        AutoScrollTask scrollTask = autoScrollListener.task;
        if (scrollTask != null) {
            scrollTask.cancel();
        }
        // Pairs with the register call in initWidgets.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {
        tabLayout.setBackgroundResource(R.drawable.girl_wall_tab_bg);
        // The status bar color is applied only while the fragment is attached to an activity; the
        // color is read from the context passed in.
        if (getActivity() != null) {
            int statusColor = context.getResources().getColor(R.color.main_girl_wall_status_bar);
            AppUtils.setStatusBarColor(this.getActivity(), statusColor);
        }
    }

    @Override
    public void onRefreshSuccess(List<User> list) {
        // The retry view is hidden only for a non-empty result, but the adapter is cleared either
        // way, so an empty refresh leaves an empty wall.
        if (retryView != null && AppUtils.isNotEmptyCollection(list)) {
            retryView.setVisibility(View.GONE);
        }
        adapter.clear();
        adapter.addAll(list);
    }

    @Override
    public void onRefreshFailure(int errorCode, String message) {
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
    }

    @Override
    public void onLoadMoreSuccess(List<User> list) {
        // A non-empty page is appended; an empty one adds nothing and shows the no-more-contents
        // toast instead.
        if (AppUtils.isNotEmptyCollection(list)) {
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
            adapter.addAll(list);
            return;
        }
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.no_more_contents);
    }

    @Override
    public void onLoadMoreFailure(int errorCode, String message) {
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status fetch runs only when the fragment becomes visible, not when it is hidden.
        if (presenter != null && !hidden) {
            presenter.scrollHelper.fetchVisibleUsersStatus(recyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.scrollHelper.fetchVisibleUsersStatus(recyclerView);
        }
    }

    @Override
    public void doRequestCompleted() {
        // Posts GirlWallRefreshRunnable 800 ms after a request completes, holding this fragment.
        handler.postDelayed(new GirlWallRefreshRunnable(this), 800);
    }

    public void clickUser(User user, Context context) {
        // For a tab with countryCode "US" and name "Usa" this gives "US|Usa"; with no tab it is
        // empty.
        String subScene = countryTab != null
                ? countryTab.countryCode + "|" + countryTab.name : "";
        UserProfileLauncher launcher = new UserProfileLauncher();
        launcher.interceptor = null;
        launcher.withScene(AppUtils.joinWithBar("rec_board", subScene));
        launcher.withUserId(user.id);
        launcher.withNeedLikeWhenCall(true);
        launcher.launch(context);

        // After the profile launch, the click is both reported as a resource click and sent as a
        // bundle event, with the same sub-scene.
        clickTracker.reportResourceClick(
                "rec_board", user, "wall_pic", user.id);
        CommonUtils.sendBundleEventF("friend_id", user.id,
                "country_tab", subScene, "click_video_in_girl_wall");
    }

    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        RecyclerView.ItemDecoration itemDecoration;
        // RTL layouts use ItemSpacingDecoration and others GridSpacingItemDecoration; both get the
        // same count, 2 dp spacing and flags, and the same offset style.
        boolean isRtlMode = AppUtils.isRtlMode(context);
        int spacing = AppUtils.dpToPx(2.0F);
        if (isRtlMode) {
            ItemSpacingDecoration decoration = new ItemSpacingDecoration(2, spacing, false, true);
            decoration.offsetProvider = SpacingStyle.DEFAULT;
            itemDecoration = decoration;
        } else {
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacing, false, true);
            decoration.callback = SpacingStyle.DEFAULT;
            itemDecoration = decoration;
        }
        return itemDecoration;
    }

    /**
     * HeaderWallFragment overrides this to 1.
     */
    public int getSpanCount() {
        return 2;
    }

    public void setupAdapter(ItemClickAdapter<User, ?> adapter, @NonNull Context context) {
        // Type 0 is a user cell, 2 an ad and 1 a title row; HeaderWallFragment registers type 0
        // again with a list holder.
        adapter.addType(0, GirlWallViewHolder.class);
        adapter.addType(2, AdViewHolder.class);
        adapter.addType(1, TitleHolder.class);
        adapter.onItemClickCallback = new GirlWallClickListener(this, context);
    }

    @Override
    public void onSignSuccess() {
        // A successful daily sign-in reloads the wall from the first page.
        doRefresh();
    }

    public void setTabInArguments(HomeTabBean.HomeCountryTabBean tab) {
        // Replaces any existing arguments; initWidgets reads the tab back only if countryTab is
        // still null.
        Bundle arguments = new Bundle();
        arguments.putParcelable(COUNTRY_TAB_KEY, tab);
        setArguments(arguments);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent event) {
        // Only events with code 1 update the favorite layouts on the visible list.
        if (event.code == 1) {
            FavLayoutController.update(recyclerView, adapter, event);
        }
    }
}
