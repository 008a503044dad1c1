/*
 * Shows a room's rankings as a dialog with two tabs, 24 hours and one week, each backed by its own
 * RankListFragment. initWidgets needs a room id in the arguments and builds both fragments with
 * that id and their rank type. It puts them in a pager tied to the tab strip and logs an analytics
 * event whenever a tab is selected. The window is stretched to full width once the activity is
 * created.
 */
package com.brivotec.rank;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseDialogFragment;

import app.core.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.rank.DismissClickListener;
import app.rank.list.RankPagerAdapter;
import app.chat.stats.ChatRoomAnalytics;

import java.util.ArrayList;

public class RoomRankDialogFragment extends BaseDialogFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public View divider;
    public ImageView closeButton;
    public RankPagerAdapter pagerAdapter;
    /**
     * Updated from the selected tab's fragment; it starts at the 24-hour type, matching the first
     * page.
     */
    public int currentRankType = RankListFragment.RANK_TIME_24_HOUR;
    public String roomId;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(this.getActivity(), StyleRes.rank_dialog_fragment_theme);
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_rank_layout;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        this.roomId = (bundle == null) ? null : bundle.getString("roomIdKey");
        // With no room id the dialog closes at once, before any view or child fragment is set up.
        if (TextUtils.isEmpty(this.roomId)) {
            this.dismissAllowingStateLoss();
            return;
        }
        TextView titleView = (TextView) this.findViewById(ViewIds.rank_title);
        this.closeButton = (ImageView) this.findViewById(ViewIds.rank_close);
        this.tabLayout = (TabLayout) this.findViewById(ViewIds.rank_tabs);
        this.divider = this.findViewById(ViewIds.tab_divide_view);
        this.viewPager = (ViewPager) this.findViewById(ViewIds.rank_viewpager);
        this.closeButton.setOnClickListener(new DismissClickListener(this));
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order here fixes the tab order: page 0 is 24 hours and page 1 is one week.
        fragments.add(this.createRankListFragment(RankListFragment.RANK_TIME_24_HOUR));
        fragments.add(this.createRankListFragment(RankListFragment.RANK_TIME_ONE_WEEK));
        this.pagerAdapter = new RankPagerAdapter(this.getChildFragmentManager(), fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's pages, so the adapter has to be set
        // on the pager first.
        this.tabLayout.setupWithViewPager(this.viewPager);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Checking against the adapter's count keeps a position outside the fragment list
                // from reaching get().
                if (RoomRankDialogFragment.this.pagerAdapter != null && RoomRankDialogFragment.this.pagerAdapter.getCount() > position) {
                    Fragment item = RoomRankDialogFragment.this.pagerAdapter.fragments.get(position);
                    if (item instanceof RankListFragment) {
                        // The type is read back from the fragment's own arguments, so selecting
                        // page 1 sets currentRankType to 2.
                        RoomRankDialogFragment.this.currentRankType = ((RankListFragment) item).getType();
                        ChatRoomAnalytics.logBillboardClick(RoomRankDialogFragment.this.currentRankType, RoomRankDialogFragment.this.roomId);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Reads this.roomId, so it must run after initWidgets has set it; the keys written here are
     * the same strings RankListFragment reads.
     */
    public final RankListFragment createRankListFragment(int type) {
        RankListFragment rankListFragment = this.newRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rankType", type);
        bundle.putString("roomIdKey", this.roomId);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }

    /**
     * Overridable so a subclass can supply its own RankListFragment type.
     */
    public RankListFragment newRankListFragment() {
        return new RankListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists only once the dialog has been created, so sizing happens here.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // The window takes the full screen width, and its height follows the content.
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
        }

    }
}
