/*
 * Shows a user's wishes in two tabbed pages, in progress and finished, each a WishListFragment
 * given the user id and a status of doing or done. initView binds the views, builds the pager and
 * tabs, and wires the badge view's click. That click opens WishCreateActivity with request code
 * 291 only while the in-progress list is empty. refreshView closes the shared loading dialog once
 * neither fragment is loading, then shows either the lists or a placeholder icon. A successful
 * result for request 291 jumps back to the in-progress page and reloads it.
 */
package com.brivotec.wish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.widgets.TextDrawableView;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.ui.widget.EmptyHolder;
import app.ui.widget.TabSelectionListener;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;
import app.user.UserSession;
import app.core.wish.ColorIds;
import app.chatroom.entry.DrawableIds;
import app.core.wish.LayoutIds;
import app.wish.StringIds;
import app.ui.ids.ViewIds;
import app.wish.WishTabSelectedListener;
import app.layout.binding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class WishMainActivity extends WishBaseActivity {
    /**
     * Page 0 of the pager; whether its list is empty decides if a click starts creation and which
     * background the badge view gets.
     */
    public WishListFragment doingFragment;
    public WishListFragment doneFragment;
    /**
     * Assigned only once every required view is found; otherwise initView throws before this is
     * set.
     */
    public TabPagerBinding binding;
    /**
     * Overwritten in initView with the user_id extra, which is null when the intent lacks that
     * extra.
     */
    public String userId = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wish_main;
    }

    @Override
    public void initView() {
        super.initView();
        this.userId = getIntent().getStringExtra("user_id");
        View root = this.findViewById(ViewIds.root_view);
        // Binds the required views; the first missing one is reported after the checks
        int id = ViewIds.btn_back;
        ImageView backButton = (ImageView) root.findViewById(id);
        if (backButton != null) {
            id = ViewIds.btn_create_wish;
            TextDrawableView createButton = (TextDrawableView) root.findViewById(id);
            if (createButton != null) {
                id = ViewIds.iv_wish_default;
                ImageView defaultIcon = (ImageView) root.findViewById(id);
                if (defaultIcon != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    id = ViewIds.tabs_layout;
                    TabLayout tabsLayout = (TabLayout) root.findViewById(id);
                    if (tabsLayout != null) {
                        id = ViewIds.tv_title;
                        TextView titleText = (TextView) root.findViewById(id);
                        if (titleText != null) {
                            id = ViewIds.view_pager;
                            ViewPager viewPager = (ViewPager) root.findViewById(id);
                            if (viewPager != null) {
                                id = ViewIds.view_wish_new;
                                View newIndicator = root.findViewById(id);
                                if (newIndicator != null) {
                                    id = ViewIds.vp_create_wish;
                                    FrameLayout createContainer = (FrameLayout) root.findViewById(id);
                                    if (createContainer != null) {
                                        this.binding = new TabPagerBinding(rootLayout, backButton, createButton,
                                                defaultIcon, rootLayout, tabsLayout, titleText, viewPager,
                                                newIndicator, createContainer);
                                        // The badge view stays visible only when userId belongs to
                                        // the current user, so creation can't be started from
                                        // someone else's wish list.
                                        if (!UserSession.INSTANCE.isCurrentUser(this.userId)) {
                                            this.binding.badgeView.setVisibility(View.GONE);
                                        }

                                        this.binding.badgeView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Nothing happens until doingFragment exists; an
                                                // empty in-progress list opens creation, otherwise
                                                // the wish_in_progress_limit_tips toast is shown
                                                // instead.
                                                if (doingFragment != null) {
                                                    if (doingFragment.isListEmpty()) {
                                                        FragmentActivity activity = WishMainActivity.this;
                                                        if (activity != null) {
                                                            // 291 is the request code that onActivityResult
                                                            // matches to refresh after creation.
                                                            activity.startActivityForResult(new Intent(activity,
                                                                    WishCreateActivity.class), 291);
                                                        }
                                                    } else {
                                                        ToastUtils.showShort(WishMainActivity.this, StringIds.wish_in_progress_limit_tips);
                                                    }
                                                }

                                            }
                                        });
                                        // Fragments are added in order, so doing is position 0 and
                                        // done is position 1, matching the order of the tab titles
                                        // below.
                                        WishMainActivity.WishFragmentAdapter pagerAdapter = new WishMainActivity.WishFragmentAdapter(this.getSupportFragmentManager());
                                        Bundle args = CommonUtils.newBundleTwo("user_id", this.userId, "wish_status", "doing");
                                        this.doingFragment = new WishListFragment();
                                        this.doingFragment.setArguments(args);
                                        pagerAdapter.fragments.add(this.doingFragment);
                                        args = CommonUtils.newBundleTwo("user_id", this.userId, "wish_status", "done");
                                        this.doneFragment = new WishListFragment();
                                        this.doneFragment.setArguments(args);
                                        pagerAdapter.fragments.add(this.doneFragment);
                                        this.binding.pager.setAdapter(pagerAdapter);
                                        // setupWithViewPager creates one tab per adapter page,
                                        // which is why getTabAt can be used on both indexes below.
                                        this.binding.tabLayout.setupWithViewPager(this.binding.pager);
                                        String[] tabs = new String[]{this.getString(StringIds.wish_in_progress), this.getString(StringIds.wish_finished)};
                                        EmptyHolder holder = new EmptyHolder();
                                        TabLayout tabLayout = this.binding.tabLayout;
                                        if (tabLayout != null) {
                                            try {
                                                // Replaces each tab's view with a custom one tagged
                                                // with its title text; any failure here, such as a
                                                // null tab, is printed and the rest of initView
                                                // still runs.
                                                for (int index = 0; index < tabs.length; index++) {
                                                    View tabView = app.util3.AppUtils.createCustomTabView(tabLayout.getContext(), tabs[index]);
                                                    tabView.setTag(tabs[index]);
                                                    tabLayout.getTabAt(index).setCustomView(tabView);
                                                }
                                                // Styles the first tab as selected at size 14 in
                                                // color_333333, because the listener added next only
                                                // reacts to later selection changes.
                                                app.util3.AppUtils.setupTabView(tabLayout.getTabAt(0).getCustomView(), true, 14,
                                                        ColorIds.color_333333);
                                                tabLayout.addOnTabSelectedListener(new TabSelectionListener(holder));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // A second listener, given this activity, runs alongside
                                        // the styling listener on every tab change.
                                        this.binding.tabLayout.addOnTabSelectedListener(new WishTabSelectedListener(this));
                                        // The show_new extra, false when absent, makes the
                                        // indicator view visible.
                                        if (this.getIntent().getBooleanExtra("show_new", false)) {
                                            this.binding.indicator.setVisibility(View.VISIBLE);
                                        }
                                        // Returning here skips the throw below, which is reached
                                        // only when one of the lookups came back null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so getResourceName names that view in the
        // exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing while either existing fragment still has loading set, so the dialog is
     * dismissed only after both have finished.
     */
    public void refreshView() {
        if ((this.doingFragment == null || !this.doingFragment.loading) && (this.doneFragment == null || !this.doneFragment.loading)) {
            AppUtils.dismissDialog(this.loadingDialog);
            // The lists show if either tab has any items; e.g. an empty doing list with three
            // finished wishes still shows the tabs, and because doing is empty the badge view gets
            // bg_wish_btn.
            if (this.hasWishes(this.doingFragment) || this.hasWishes(this.doneFragment)) {
                this.binding.iconView.setVisibility(View.GONE);
                this.binding.tabLayout.setVisibility(View.VISIBLE);
                this.binding.pager.setVisibility(View.VISIBLE);
                // bg_wish_btn marks the state in which a click opens creation, an empty
                // in-progress list; bg_wish_btn_gray is used otherwise.
                this.binding.badgeView.setBackgroundResource(this.doingFragment.isListEmpty() ? DrawableIds.bg_wish_btn : DrawableIds.bg_wish_btn_gray);
            } else {
                this.binding.iconView.setVisibility(View.VISIBLE);
                this.binding.tabLayout.setVisibility(View.GONE);
                this.binding.pager.setVisibility(View.GONE);
            }
        }

    }

    /**
     * True only when the fragment, its adapter and at least one item all exist; a null fragment or
     * adapter counts as having no wishes.
     */
    public final boolean hasWishes(WishListFragment fragment) {
        if (fragment != null) {
            ItemAdapter adapter = fragment.adapter;
            return adapter != null && !adapter.items.isEmpty();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; other request codes or a cancelled creation leave the pages
        // untouched.
        if (resultCode == -1 && 291 == requestCode) {
            this.binding.pager.setCurrentItem(0);
            this.doingFragment.startRefresh();
        }

    }

    /**
     * Pager adapter over a list that is filled before setAdapter; positions index straight into
     * fragments, and getCount is that list's size.
     */
    public static class WishFragmentAdapter extends FragmentStatePagerAdapter {
        public List<WishListFragment> fragments = new ArrayList<>();

        public WishFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }
}
