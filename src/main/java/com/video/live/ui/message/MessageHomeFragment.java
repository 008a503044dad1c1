/*
 * Message tab of the main screen: a top-tab pager with the chat list on page 0 and favourite users
 * on page 1. initWidgets hides the inherited top bar and sets up the more-actions button, a
 * delayed unread-clearing task, the recharge entrance and an activity banner. initTabLayout links
 * the tabs to the pager and reports page views. Hide/show changes are forwarded to every child
 * page already created, and the main-thread handler is emptied in onDestroyView so the delayed
 * task cannot run after the view is gone.
 */
package com.video.live.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.toptab.TopFixedTabFragment;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.message.chat.ChatListFragment;
import com.video.live.ui.message.fav.FavUsersFragment;
import com.video.mini.R;

import app.util3.AppUtils;
import app.live.network.StatusOkCallback;
import app.analytics.events.RoomEvents;
import app.parser.ContextUtils;
import d.a.net.parse.JsonObjectParser;
import d.a.l1.pager.FragmentListPagerAdapter;
import d.a.l1.click.tabselect.TabSelectedListener;
import app.vip.floatbtn.FloatRechargeClickListener;
import app.home.tabs.BannerBinder;
import app.main.ui.BottomTabChangeListener;
import app.message.chat.ChatContactModel;
import app.message.chat.ClearUnreadRunnable;
import app.message.chat.MessageMoreAction;
import app.message.chat.MessageTabSelectListener;
import app.notify2.LikeNotifyPresenter;
import app.notify2.NotificationConfig;

public class MessageHomeFragment extends TopFixedTabFragment implements BottomTabChangeListener {
    public ImageView rechargeEntrance;
    public FragmentListPagerAdapter pagerAdapter;
    public BannerBinder entranceHelper = new BannerBinder();
    /**
     * Only its store API is used here, to mark like notifications viewed when the page changes.
     */
    public LikeNotifyPresenter messageManager = new LikeNotifyPresenter();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getContentLayout() {
        return R.layout.message_top_tab_layout;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        topBar.setVisibility(View.GONE);
        ChatContactModel chatContactModel = AppUtils.getFragmentViewModel(getActivity(), ChatContactModel.class);
        findViewById(R.id.message_more).setOnClickListener(new MessageMoreAction(getLayoutInflater(), chatContactModel));
        // Runs ClearUnreadRunnable on the main thread 300 ms after the widgets are set up.
        mainHandler.postDelayed(new ClearUnreadRunnable(this), 300);

        // Counted once when the widgets are built and again each time the fragment becomes visible
        // in onHiddenChanged.
        RoomEvents.trackEventWithExtras("show_message_recharge_entrance", null);

        rechargeEntrance = (ImageView) findViewById(R.id.recharge_entrance);
        FragmentActivity activity = getActivity();
        rechargeEntrance.setOnClickListener(new FloatRechargeClickListener(activity, "message"));

        if (rechargeEntrance != null) {
            entranceHelper.applyVisibility(rechargeEntrance);
        }

        ImageView activityEntrance = (ImageView) findViewById(R.id.activity_entrance);
        // The same banner binder applies visibility to the recharge entrance and binds the
        // activity banner, both under the message source.
        entranceHelper.bindBanner(activityEntrance, getActivity(), "message");
    }

    @Override
    public PagerAdapter createPagerAdapter() {
        // Pages are registered by class per position; the adapter's fragments collection holds the
        // instances, which onHiddenChanged later walks.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        pagerAdapter.fragmentClasses.put(0, ChatListFragment.class);
        pagerAdapter.fragmentClasses.put(1, FavUsersFragment.class);
        return pagerAdapter;
    }

    @Override
    public void initTabLayout() {
        tabLayout = (TabLayout) findViewById(R.id.tabs_layout);
        tabLayout.setupWithViewPager(viewPager);
        // Only a CustomTabLayout gets the tab binder and the extra selection listener; a plain
        // TabLayout is just linked to the pager.
        if (tabLayout instanceof CustomTabLayout) {
            ((CustomTabLayout) tabLayout).tabBinder = new MessageTabSelectListener(this);
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(true));
        }
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                // Runs on every page selection, not only for page 1: while the stored like-unread
                // count is above zero, each change asks the server to mark like notifications
                // viewed.
                if (NotificationConfig.getInstance().getInt("LIKE_NOTIFY_UNREAD", 0) > 0) {
                    messageManager.store.getApi().markViewed("like_user_np")
                            .enqueue(new JsonObjectParser<>(new StatusOkCallback(null), net.valnelor.parse.JsonObjectParser.INSTANCE));
                }
                // Page 0 reports the message list; any other position reports the like-me list.
                RoomEvents.trackEventWithExtras(pos == 0 ? "show_message_list" : "show_like_me_list", null);
            }
        });
        // A limit of 3 exceeds the two pages, so both pages are kept alive together.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (pagerAdapter != null) {
            // Entries can be null for pages not yet created, so only existing child fragments
            // receive the change.
            for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                Fragment fragment = pagerAdapter.fragments.get(i);
                if (fragment != null) {
                    fragment.onHiddenChanged(hidden);
                }
            }
        }
        if (!hidden) {
            RoomEvents.trackEventWithExtras("show_message_recharge_entrance", null);
        }
    }

    @Override
    public void onBottomMainTabChange(Context ctx, CustomTabLayout tabLayout) {
        tabLayout.setBackgroundColor(ctx.getResources().getColor(R.color.ui_color_ffffff));
        // The tab background is always recoloured, but the status bar only while the fragment is
        // attached to an activity.
        if (getActivity() != null) {
            int statusBarColor = ctx.getResources().getColor(R.color.main_msg_status_bar_bg);
            ContextUtils.setStatusBarColor(getActivity(), statusBarColor);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
