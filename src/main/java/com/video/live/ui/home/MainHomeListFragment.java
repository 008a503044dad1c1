/*
 * Shows one home tab page: a strip of country sub-tabs over a pager, a match entrance and a wall
 * banner. initWidgets binds the root views plus two included layouts, each reporting its own
 * missing view, then registers on EventBus, takes the tab bean from the arguments if none was set,
 * installs the subclass's pager adapter and builds the country tabs at once only for a selected
 * tab. For other pages the tabs are built when setMenuVisibility reports the page visible.
 * BannerCache events go through updateBanner, which sizes, fills or hides the banner area.
 */
package com.video.live.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.network.domain.BannerWrapper;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.widgets.TouchableViewPager;
import com.video.mini.R;

import app.model2.BannerCache;
import app.parser.AppUtils;
import app.banner.pager.IndicatorConfig;
import app.banner.presenter.BannerPresenter;
import app.banner.item.ImageBannerAdapter;
import app.wall.banner.BannerHolder;
import app.home.tabs.EmptyTabSelectedListener;
import app.ui.binding3.FrameRootBinding;
import app.ui.binding3.ViewPagerHostBinding;
import app.ui.binding3.MainTabsBinding;
import app.common.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class MainHomeListFragment extends BaseFragment {
    /**
     * Null until initWidgets has bound every view; setupCountryTabs and updateBanner dereference
     * it without a check.
     */
    public MainTabsBinding binding;
    /**
     * May be set directly before the view is created; otherwise initWidgets reads it from the
     * "home_tab_bean" argument. The country tab listener writes the selected flag of its
     * countryTabs entries.
     */
    public HomeTabBean tabBean;

    /**
     * Called once per initWidgets with the resolved tab bean, which is null if neither a direct
     * value nor the argument was present.
     */
    public abstract FragmentStatePagerAdapter createPagerAdapter(HomeTabBean tabBean);

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_home_list;
    }

    /**
     * Created at the very end of initWidgets, so it is null before then; updateBanner treats a
     * null holder like an empty banner list.
     */
    public BannerHolder bannerController;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Bind the views; the id of the first missing view is reported
        View rootView = this.contentView;
        // Same scheme as the other views: the id is recorded before each lookup so the final throw
        // names the first missing view.
        int missingId = R.id.country_list_container;
        LinearLayout countryListContainer = (LinearLayout) rootView.findViewById(R.id.country_list_container);
        // The labeled block lets the missing wall-banner case break straight to the root-level
        // throw below.
        findViews:
        {
            if (countryListContainer != null) {
                missingId = R.id.global_icon_iv;
                ImageView globalIcon = (ImageView) rootView.findViewById(R.id.global_icon_iv);
                if (globalIcon != null) {
                    missingId = R.id.main_home_country_tab;
                    CustomTabLayout countryTabLayout = (CustomTabLayout) rootView.findViewById(R.id.main_home_country_tab);
                    if (countryTabLayout != null) {
                        missingId = R.id.main_home_view_pager;
                        TouchableViewPager viewPager = (TouchableViewPager) rootView.findViewById(R.id.main_home_view_pager);
                        if (viewPager != null) {
                            missingId = R.id.main_top_entrance;
                            View entranceView = rootView.findViewById(R.id.main_top_entrance);
                            if (entranceView != null) {
                                FrameLayout entranceRoot = (FrameLayout) entranceView;
                                // Views inside the entrance include use their own tracker and are
                                // reported with that include's resources.
                                int entranceMissingId = R.id.match_entrance_avatar0;
                                CircleImageView avatar0 = (CircleImageView) entranceView.findViewById(R.id.match_entrance_avatar0);
                                if (avatar0 != null) {
                                    entranceMissingId = R.id.match_entrance_avatar1;
                                    CircleImageView avatar1 = (CircleImageView) entranceView.findViewById(R.id.match_entrance_avatar1);
                                    if (avatar1 != null) {
                                        entranceMissingId = R.id.match_entrance_avatar2;
                                        CircleImageView avatar2 = (CircleImageView) entranceView.findViewById(R.id.match_entrance_avatar2);
                                        if (avatar2 != null) {
                                            entranceMissingId = R.id.match_entrance_count;
                                            TextView countView = (TextView) entranceView.findViewById(R.id.match_entrance_count);
                                            if (countView != null) {
                                                entranceMissingId = R.id.match_entrance_hint;
                                                SwitchCompat hintSwitch = (SwitchCompat) entranceView.findViewById(R.id.match_entrance_hint);
                                                if (hintSwitch != null) {
                                                    entranceMissingId = R.id.match_entrance_title;
                                                    TextView titleView = (TextView) entranceView.findViewById(R.id.match_entrance_title);
                                                    if (titleView != null) {
                                                        entranceMissingId = R.id.user_match_entrance;
                                                        TextView userMatchEntrance = (TextView) entranceView.findViewById(R.id.user_match_entrance);
                                                        if (userMatchEntrance != null) {
                                                            // The include's root frame is passed twice, once as
                                                            // the binding root and once as its first view.
                                                            FrameRootBinding entranceBinding = new FrameRootBinding(entranceRoot,
                                                                    entranceRoot, avatar0, avatar1, avatar2, countView, hintSwitch,
                                                                    titleView, userMatchEntrance);
                                                            View wallBannerView = rootView.findViewById(R.id.main_top_wall_banner);
                                                            if (wallBannerView != null) {
                                                                int bannerMissingId = R.id.banner_cursor;
                                                                LinearLayout bannerCursor = (LinearLayout) wallBannerView.findViewById(R.id.banner_cursor);
                                                                if (bannerCursor != null) {
                                                                    bannerMissingId = R.id.wall_banner;
                                                                    ViewPager wallBanner = (ViewPager) wallBannerView.findViewById(R.id.wall_banner);
                                                                    if (wallBanner != null) {
                                                                        ViewPagerHostBinding wallBannerBinding = new ViewPagerHostBinding(
                                                                                (FrameLayout) wallBannerView, bannerCursor, wallBanner);
                                                                        this.binding = new MainTabsBinding((RelativeLayout) rootView,
                                                                                countryListContainer, globalIcon, countryTabLayout,
                                                                                viewPager, entranceBinding, wallBannerBinding);
                                                                        // Registration happens only once every view is
                                                                        // bound, so a missing view throws before this
                                                                        // fragment receives any event.
                                                                        EventBus.getDefault().register(this);
                                                                        Bundle bundle = this.getArguments();
                                                                        // The argument is read only when tabBean was not
                                                                        // already set.
                                                                        if (this.tabBean == null && bundle != null) {
                                                                            this.tabBean = bundle.getParcelable("home_tab_bean");
                                                                        }

                                                                        FragmentStatePagerAdapter pagerAdapter = this.createPagerAdapter(this.tabBean);
                                                                        this.binding.pager.setAdapter(pagerAdapter);
                                                                        // Only the selected page builds its country tabs
                                                                        // here; other pages wait for setMenuVisibility.
                                                                        if (this.tabBean != null && this.tabBean.selected) {
                                                                            this.setupCountryTabs(this.tabBean);
                                                                        }

                                                                        bannerController = new BannerHolder(this.binding.bottomBinding.rootFrame);
                                                                        return;
                                                                    }
                                                                }
                                                                String resourceName = wallBannerView.getResources()
                                                                        .getResourceName(bannerMissingId);
                                                                throw new NullPointerException("Missing required view with ID: "
                                                                        .concat(resourceName));
                                                            }
                                                            // Reached when the wall banner include itself is
                                                            // missing; breaking out reports it against the root
                                                            // view.
                                                            missingId = R.id.main_top_wall_banner;
                                                            break findViews;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when a view inside the entrance include is missing.
                                String resourceName = entranceView.getResources().getResourceName(entranceMissingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A pager adapter calls this when the page becomes current or stops being current; the tabs
     * are built only for a visible page with a tab bean.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (this.tabBean != null && visible && this.isVisible()) {
            this.setupCountryTabs(this.tabBean);
        }
    }

    public void setupCountryTabs(HomeTabBean bean) {
        // A shown page that already has tabs is left alone, so repeated visibility calls don't
        // rebuild them; a hidden page or one with no tabs always rebuilds.
        if (!this.isHidden() && this.binding.tabLayout.getTabCount() > 0) {
            return;
        }

        this.binding.tabLayout.removeAllTabs();
        this.binding.tabLayout.clearOnTabSelectedListeners();
        // The listener maps tab position directly to an index in bean.countryTabs, so that list
        // must cover every tab the pager adapter produces, or get throws.
        this.binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HomeTabBean.HomeCountryTabBean countryTab = bean.countryTabs.get(tab.getPosition());
                countryTab.selected = true;
                CommonUtils.sendBundleEventA("tab_name", countryTab.name, "click_wall_sub_tab");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                HomeTabBean.HomeCountryTabBean countryTab = bean.countryTabs.get(tab.getPosition());
                countryTab.selected = false;
            }
        });
        int tabCount = bean.countryTabs.size();
        // The country strip is shown only with more than one country tab: 1 tab gives GONE, 3 give
        // VISIBLE.
        this.binding.contentLayout.setVisibility(tabCount > 1 ? View.VISIBLE : View.GONE);
        // The tabs themselves are created from the pager adapter's pages, after the listener above
        // is in place.
        this.binding.tabLayout.setupWithViewPager(this.binding.pager);
    }

    @Override
    public void onDestroyView() {
        // Tabs and listeners are removed after destruction so the listener holding the tab bean is
        // released with the view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

        if (this.binding != null) {
            this.binding.tabLayout.removeAllTabs();
            this.binding.tabLayout.clearOnTabSelectedListeners();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerCache cache) {
        updateBanner(cache);
    }

    public void updateBanner(BannerCache cache) {

        // A non-empty banner list with a holder shows and fills the banner when all three holder
        // views exist, and hides only the container when the wrapped list is empty. If any holder
        // view is missing nothing changes. An empty list or a null holder hides the whole banner
        // frame instead.
        if (AppUtils.isNotEmptyCollection(cache.liveBanners)) {
            BannerHolder holder = this.bannerController;
            if (holder != null) {
                BannerWrapper banner = new BannerWrapper(cache.liveBanners);
                if (holder.bannerPager != null && holder.cursorLayout != null && holder.container != null) {
                    if (AppUtils.isNotEmptyCollection(banner.banners)) {
                        holder.container.setVisibility(View.VISIBLE);
                        // The pager height is taken from the first banner only while bannerHeight
                        // is 0, so later updates keep the first height even if their first banner
                        // differs.
                        if (holder.bannerHeight == 0) {
                            holder.bannerHeight = BannerPresenter.computeBannerHeight(banner.banners.get(0));
                            ViewGroup.LayoutParams layoutParams = holder.bannerPager.getLayoutParams();
                            layoutParams.height = holder.bannerHeight;
                            holder.bannerPager.setLayoutParams(layoutParams);
                        }
                        IndicatorConfig indicator = BannerPresenter.createIndicatorConfig(holder.cursorLayout);
                        ImageBannerAdapter adapter = new ImageBannerAdapter(banner.banners);
                        // A new adapter and indicator are built on every event, replacing the
                        // previous banner pages.
                        BannerPresenter.setupPager(holder.bannerPager, adapter, indicator);
                        return;
                    }
                    holder.container.setVisibility(View.GONE);
                }
                return;
            }
        }
        this.binding.bottomBinding.rootFrame.setVisibility(View.GONE);
    }

}
