/*
 * Hosts the chat room home screen: three tab fragments (following, trending, gaming) in a
 * `ViewPager`, custom tab views, and my-room and search buttons. `initWidgets` registers on
 * `EventBus`, attaches `MainChatRoomPresenter` and builds the pager. `onDestroyView` undoes the
 * registration and binding in the reverse direction. Presenter callbacks either enter a room,
 * logging the click source from `pendingSources`, or offer to follow the room owner. Each visible
 * resume refreshes the selected tab and schedules a reward fetch on the main-thread handler.
 */
package com.brivotec.chat.list.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.list.mvp.MainChatRoomMvpView;
import com.brivotec.chat.task.ChatTaskHelper;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import app.chat.stats.ChatRoomAnalytics;
import app.core.chat.R;
import chat.list.main.FetchRewardRunnable;
import chat.list.main.FragmentClickListener;
import chat.list.main.MyRoomClickListener;
import chat.list.main.SelectTabRunnable;
import chat.list.main.TabPagerAdapter;
import chat.list.main.TabSelectListener;
import app.chat.list2.MainChatRoomPresenter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.dialog.follow.FollowUserDialog;
import app.common.util.CommonUtils;
import app.util2.ToastUtils;
import app.user.CurrentUserManager;
import app.profile.data.Position;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class MainChatRoomFragment extends BaseFragment implements MainChatRoomMvpView {
    /**
     * Pager positions follow the order fragments are added: following 0, trending 1, gaming 2.
     */
    public static final int FOLLOWING_TAB = 0;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView myRoomIcon;
    public ImageView searchIcon;

    /**
     * Maps a room id to the source it was opened from. The entry is removed when that room's info
     * arrives; an absent entry yields a null source.
     */
    public Map<String, String> pendingSources = new HashMap<>();
    /**
     * When true, `updateSelectedTab` skips the auto refresh.
     */
    public boolean autoRefreshDisabled = false;
    /**
     * Chooses the reward fetch delay in `onResume`: 1000 ms on the first visible resume, 200 ms
     * afterwards.
     */
    public boolean firstResume = true;
    /**
     * Bound to the main looper, so the delayed tab selection and reward fetch run on the UI
     * thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public ChatTaskHelper taskHelper;
    public ChatFollowingTabFragment followingFragment;
    public ChatTrendingTabFragment trendingFragment;
    public ChatTabFragment gamingFragment;
    /**
     * Read by `updateSelectedTab`; while it is null, resuming refreshes nothing.
     */
    public TabLayout.Tab selectedTab;
    public MainChatRoomPresenter roomPresenter;
    public FollowUserDialog followOwnerDialog;
    public TabPagerAdapter pagerAdapter;
    /**
     * Sets the starting page, the only tab that refreshes right after init, and the tab name
     * logged to analytics. The default 1 is trending.
     */
    public int initialTabIndex = 1;

    @Override
    public void initWidgets(Bundle bundle) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
        roomPresenter = new MainChatRoomPresenter();
        roomPresenter.attach(getActivity(), this);

        myRoomIcon = (ImageView) findViewById(R.id.chat_ic_my_room);
        searchIcon = (ImageView) findViewById(R.id.chat_ic_search_view);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        taskHelper = new ChatTaskHelper();
        taskHelper.bind(contentView);

        // Without a pager no tab fragments are created, so `updateSelectedTab` returns early for
        // every position.
        if (viewPager != null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

            followingFragment = new ChatFollowingTabFragment();
            // Only the fragment at `initialTabIndex` refreshes after init; the others wait for a
            // later refresh.
            followingFragment.setRefreshAfterInit(initialTabIndex == 0);

            trendingFragment = new ChatTrendingTabFragment();
            trendingFragment.setRefreshAfterInit(initialTabIndex == 1);

            gamingFragment = new ChatGamingTabFragment();
            gamingFragment = gamingFragment;
            gamingFragment.setRefreshAfterInit(initialTabIndex == 2);

            // The adding order must match the titles array below and the cases in
            // `updateSelectedTab`.
            pagerAdapter.fragments.add(followingFragment);
            pagerAdapter.fragments.add(trendingFragment);
            pagerAdapter.fragments.add(gamingFragment);

            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(initialTabIndex);
            Bundle tabBundle = new Bundle();
            // Index 2 is logged as "home_gaming". Every other index, including the following tab
            // at 0, is logged as "home_trending".
            if(initialTabIndex == 2){
                tabBundle.putString("tab", "home_gaming");
            }else {
                tabBundle.putString("tab", "home_trending");
            }
            ChatRoomAnalytics.logEvent("first_getin_tab", tabBundle);
        }

        if (tabLayout != null) {
            // `setupWithViewPager` creates one tab per pager page. The loop then swaps each tab
            // for a custom view, so `titles` must list pages in pager order.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabSelectListener(this));

            String[] titles = {CommonUtils.getAppContext().getString(R.string.following), CommonUtils.getAppContext().getString(R.string.trending), CommonUtils.getAppContext().getString(R.string.gaming)};
            for (int i = 0; i < titles.length; i++) {
                String title = titles[i];
                View tab = ChatRoomMenuHelper.createTabView(getActivity(), title);
                tab.setTag(title);
                TabLayout.Tab tabView = tabLayout.getTabAt(i);
                if (tabView != null) {
                    tabView.setCustomView(tab);
                }

                // Every tab starts in the unselected style with the unselected text size.
                ChatRoomMenuHelper.updateTabStyle(tab, false, getTitleTextSize(false), R.color.color_333333, false);
            }

            // Tab selection is deferred by 80 ms on the main handler rather than done inline.
            uiHandler.postDelayed(new SelectTabRunnable(this), 80L);
        }

        myRoomIcon.setOnClickListener(new MyRoomClickListener(this));
        searchIcon.setOnClickListener(new FragmentClickListener(this));
    }

    public final void enterOrCreateRoom(ChatRoom room) {
        // A room without an id opens the room creation route instead of entering.
        if (room.hasRoomId()) {
            ChatRoomManager.getInstance().requestHelper.enterRoom(getActivity(), room, "home_top");
        } else {
            ARouter.getInstance().build("/chat/room/create").navigation(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Position event) {
        if (event.position == 3) {
            synchronized (CurrentUserManager.getInstance()) {
            }
        }
    }

    @Override
    public void onFetchRoomInfoSuccess(boolean success, @Nullable ChatRoom room, @Nullable User owner) {
        // On success, the pending source for the room id is removed and used both for the click
        // log and the entry call. For example, a room opened from "banner" logs and enters with
        // "banner", then later clicks start without it. On failure the owner is offered for
        // following.
        if (success) {
            if (room != null && room.hasRoomId()) {
                String source = pendingSources.remove(room.roomId);
                ChatRoomAnalytics.logClickChatroom(room.roomId, source, room.verified, room.live);
                ChatRoomManager.getInstance().requestHelper.enterRoom(getActivity(), room, source);
            }
        } else {
            showFollowRoomOwnerDialog(owner);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_chatroom;
    }

    /**
     * Reads an integer resource, so the two sizes come from resources rather than code.
     */
    public final int getTitleTextSize(boolean isSelected) {
        int resId;
        if (isSelected) {
            resId = R.integer.chatroom_home_title_selected_text_size;
        } else {
            resId = R.integer.chatroom_home_title_text_size;
        }

        return CommonUtils.getAppContext().getResources().getInteger(resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        roomPresenter.detach();
        // Undoes the registration made at the start of `initWidgets`.
        EventBus.getDefault().unregister(this);
        taskHelper.unBind();
    }

    @Override
    public void onFetchMyRoom(ChatRoom room, boolean enter) {
        // A null room is ignored. A room fetched with `enter` false is only loaded, not opened.
        if (room == null) {
            return;
        }

        if (enter) {
            enterOrCreateRoom(room);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, neither the refresh nor the reward fetch runs, and `firstResume` stays
        // true.
        if (isHidden()) {
            return;
        }

        updateSelectedTab();
        uiHandler.postDelayed(new FetchRewardRunnable(this), firstResume ? 1000L : 200L);
        firstResume = false;
    }

    public void setSwitchChatTabSource(String source) {
        if (TextUtils.isEmpty(source)) {
            return;
        }
    }

    public void showFollowRoomOwnerDialog(User owner) {
        // Nothing happens without an owner id or an activity. When the owner is the current user,
        // a room-closed toast is shown instead. Any follow dialog already showing is dismissed
        // first, so at most one is open.
        if (owner != null && owner.hasId() && getActivity() != null) {
            String myId = CurrentUserManager.getInstance().getUser().id;
            if (!myId.equals(owner.id) && owner.hasId()) {
                if (followOwnerDialog != null && followOwnerDialog.isShowing()) {
                    followOwnerDialog.dismiss();
                }

                followOwnerDialog = new FollowUserDialog(getActivity(), owner, null);
                CommonUtils.showDialog(followOwnerDialog);
            } else {
                ToastUtils.showShort(getActivity(), R.string.chatroom_has_closed);
            }
        }
    }

    public void updateSelectedTab() {
        // Unknown positions fall back to the following tab. A position whose fragment was never
        // created returns without refreshing.
        if (selectedTab != null && !autoRefreshDisabled) {
            ChatTabFragment tab;
            switch (selectedTab.getPosition()) {
                case 1:
                    if (trendingFragment == null) {
                        return;
                    }
                    tab = trendingFragment;
                    break;

                case 2:
                    if (gamingFragment == null) {
                        return;
                    }
                    tab = gamingFragment;
                    break;

                case FOLLOWING_TAB:
                default:
                    if (followingFragment == null) {
                        return;
                    }
                    tab = followingFragment;
                    break;
            }
            tab.doAutoRefresh();
        }
    }
}
