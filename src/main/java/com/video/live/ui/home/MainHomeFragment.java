/*
 * Hosts the home screen's top tab bar and view pager together with the rank, room, search and
 * recharge icons. initWidgets binds every view into a TabPagerBinding2, attaches the banner and
 * joined-room presenters, wires the icon clicks and then calls the subclass's fetchTabs. The tab
 * list comes back through onFetchTabsSuccess or onFetchTabFailure, which either rebuild the tabs
 * or inflate an empty view whose click retries fetchTabs. Presenter callbacks refresh the room and
 * entrance icons, and joined rooms are reloaded on resume and on matching RoomRecord events.
 * Several methods dereference binding without a null check, so they need initWidgets to have
 * finished.
 */
package com.video.live.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.chat.list.mvp.ChatRelatedTabView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.video.live.ui.banner.BannerMvpView;
import com.video.mini.R;

import app.chat.list2.RelatedTabPresenter;
import app.chatroom.model.RoomRecord;
import app.ChatRoomManager;
import app.model2.BannerCache;
import app.event.Analytics;
import app.parser.AppUtils;
import app.banner.presenter.BannerPresenter;
import app.home.tabs.BannerBinder;
import app.home.tabs.LandingPageRunnable;
import app.home.tabs.MainHomePagerAdapter;
import app.home.tabs.MainHomeTabListener;
import app.home.tabs.MainHomeTabSelector;
import app.home.tabs.OwnProfileClickListener;
import app.main.ui.BottomTabChangeListener;
import app.main.ui.SubTabSelector;
import app.ui.binding3.TabPagerBinding2;
import app.vip.floatbtn.FloatRechargeClickListener;
import alaska.config.TopRankConfig;
import app.user.UserSession;
import app.ui.click.DebouncedClickListener;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.common.util.CommonUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ToastUtils;
import app.language.LanguageManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
/**
 * 主页界面用来管理和显示各个 Tab
 */
public abstract class MainHomeFragment extends BaseResFragment
        implements BottomTabChangeListener, MainHomeMvpView, BannerMvpView, SubTabSelector,
        ChatRelatedTabView {

    /**
     * Stays null until initWidgets has found all ten views; only selectSub, showActivityEntrance
     * and showRechargeEntrance guard against null.
     */
    public TabPagerBinding2 binding;

    /**
     * Both margins are 6dp converted to pixels once, when the class loads; the horizontal one is
     * the first tab's start margin and the workers' tab padding, the vertical one the tab bar's
     * top margin.
     */
    public static final int horizontalTabMargin = AppUtils.dpToPx(6.0F);
    public static final int verticalTabMargin = AppUtils.dpToPx(6.0F);

    /**
     * The two presenters below are attached in initWidgets and detached in onDestroyView, so their
     * callbacks reach this fragment only while its view exists.
     */
    public BannerBinder entranceHelper = new BannerBinder();
    public BannerPresenter bannerManager = new BannerPresenter();
    public RelatedTabPresenter walletManager = new RelatedTabPresenter();

    /**
     * Inflated from the stub only the first time an empty tab list arrives for each view. A ViewStub can be
     * inflated only once, so the non-null check before inflating must stay.
     */
    public View emptyView;
    /**
     * Bound to the main looper, so the tab selector and landing-page runnables posted after a tab
     * fetch run on the UI thread.
     */
    public Handler handler;
    /**
     * Cleared each time a non-empty tab list arrives, so entries keyed by tabs from an earlier
     * list are dropped.
     */
    public Map<TabLayout.Tab, TextView> tabViews;
    /**
     * Position that isDefaultTab compares against and selectDefaultTab selects; 0 unless a
     * subclass changes it.
     */
    public int defaultTabIndex = 0;

    /**
     * Subclasses build the page fragment for one tab; the annotation requires a non-null result.
     */
    @NonNull
    public abstract Fragment createTabFragment(HomeTabBean homeTabBean);

    /**
     * Called at the end of initWidgets and again from the empty view's click, so it can run more
     * than once per view.
     */
    public abstract void fetchTabs();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_main_home;
    }

    /**
     * Using Looper.getMainLooper rather than the current thread's looper keeps posted work on the
     * UI thread even if the fragment is constructed elsewhere.
     */
    public MainHomeFragment() {
        this.tabViews = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {

        // Paired with EventBus.getDefault().unregister(this) in onDestroyView; keep both calls together.
        EventBus.getDefault().register(this);
        // Bind the views; the id of the first missing view is reported
        View rootView = this.contentView;
        // Each lookup first stores the id it is about to search for, so when a lookup returns null
        // the code falls through to the end and the exception names exactly that view.
        int missingId = R.id.activity_entrance;
        ImageView activityEntrance = (ImageView) rootView.findViewById(R.id.activity_entrance);
        if (activityEntrance != null) {
            missingId = R.id.empty_view_stub;
            ViewStub emptyStub = (ViewStub) rootView.findViewById(R.id.empty_view_stub);
            if (emptyStub != null) {
                missingId = R.id.encourage_btn;
                FrameLayout encourageButton = (FrameLayout) rootView.findViewById(R.id.encourage_btn);
                if (encourageButton != null) {
                    missingId = R.id.encourage_image;
                    SVGAImageView encourageImage = (SVGAImageView) rootView.findViewById(R.id.encourage_image);
                    if (encourageImage != null) {
                        missingId = R.id.main_home_top_tab_layout;
                        CustomTabLayout topTabLayout = (CustomTabLayout) rootView.findViewById(R.id.main_home_top_tab_layout);
                        if (topTabLayout != null) {
                            missingId = R.id.main_tab_list_view_pager;
                            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.main_tab_list_view_pager);
                            if (viewPager != null) {
                                missingId = R.id.main_top_rank;
                                ImageView rankIcon = (ImageView) rootView.findViewById(R.id.main_top_rank);
                                if (rankIcon != null) {
                                    missingId = R.id.main_top_room_state;
                                    ImageView roomStateIcon = (ImageView) rootView.findViewById(R.id.main_top_room_state);
                                    if (roomStateIcon != null) {
                                        missingId = R.id.main_top_search;
                                        ImageView searchIcon = (ImageView) rootView.findViewById(R.id.main_top_search);
                                        if (searchIcon != null) {
                                            missingId = R.id.recharge_entrance;
                                            ImageView rechargeIcon = (ImageView) rootView.findViewById(R.id.recharge_entrance);
                                            if (rechargeIcon != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // binding is built once and then reused by every
                                                // other method.
                                                this.binding = new TabPagerBinding2((FrameLayout) rootView, activityEntrance,
                                                        emptyStub, encourageButton, encourageImage, topTabLayout, viewPager,
                                                        rankIcon, roomStateIcon, searchIcon, rechargeIcon);
                                                // Attaching before fetchBanner gives the presenter a
                                                // view to call onFetchBannerInfo on.
                                                this.bannerManager.attach(getContext(), this);
                                                this.bannerManager.fetchBanner("home_banner");

                                                walletManager.attach(getContext(), this);
                                                walletManager.loadJoinedRooms();

                                                FragmentActivity activity = getActivity();
                                                ImageView topRankIcon = this.binding.iconOne;
                                                if (activity != null) {
                                                    try {
                                                        // The cached config is a JSON object keyed by
                                                        // language code; the "{}" default has no language
                                                        // entry, so optJSONObject returns null and iconUrl
                                                        // stays null. For example, with
                                                        // {"en":{"icon_url":"u"}} and current language "en",
                                                        // iconUrl becomes "u".
                                                        String config = TopRankConfig.getInstance().cache
                                                                .getString("top_rank_activity_lang_config", "{}");
                                                        JSONObject langConfig;
                                                        String iconUrl;
                                                        if (!TextUtils.isEmpty(config) && (langConfig = AppUtils.toJsonObject(config)
                                                                .optJSONObject(LanguageManager.getInstance().getCurrentLanguage())) != null) {
                                                            iconUrl = langConfig.optString("icon_url");
                                                        } else {
                                                            iconUrl = null;
                                                        }
                                                        // The rank drawable is both placeholder and error
                                                        // image, so the icon shows it when no URL is
                                                        // configured or loading fails.
                                                        Glide.with(activity).load(iconUrl)
                                                                .error(R.drawable.alaska_icon_rank_new)
                                                                .placeholder(R.drawable.alaska_icon_rank_new).into(topRankIcon);
                                                        topRankIcon.setOnClickListener(new OwnProfileClickListener(activity));
                                                    } catch (Throwable e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // The debounced listener drops rapid repeat taps, so
                                                // the search screen is opened once per burst.
                                                this.binding.iconThree.setOnClickListener(new DebouncedClickListener() {
                                                    @Override
                                                    public void onSafeClick(View view) {
                                                        IntentBuilder builder = CommonUtils.newIntentBuilder(ExtraCodecRegistry.INSTANCE);
                                                        MainHomeFragment fragment = MainHomeFragment.this;
                                                        // requestCode is set to -1 before build and read
                                                        // back afterwards, so startActivityForResult runs
                                                        // only if build leaves a different value; otherwise
                                                        // a plain startActivity is used.
                                                        builder.requestCode = -1;
                                                        Intent intent = builder.build();
                                                        int requestCode = builder.requestCode;
                                                        Context context = fragment.getContext();
                                                        if (context != null) {
                                                            // The target is set by class name string, so
                                                            // renaming the search activity breaks this launch
                                                            // without a compile error.
                                                            CommonUtils.setIntentClass(context,
                                                                    "com.video.live.ui.home.search.AlaskaSearchActivity",
                                                                    intent);
                                                            try {
                                                                if (-1 != requestCode) {
                                                                    fragment.startActivityForResult(intent, requestCode);
                                                                } else {
                                                                    fragment.startActivity(intent);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        // The click event is logged even when the context is
                                                        // null and no activity was started.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("from", "home");
                                                        Analytics.getInstance().logEvent("click_search", bundle);
                                                    }
                                                });

                                                // Logged on every view creation, whether or not
                                                // showRechargeEntrance ends up showing the recharge
                                                // icon.
                                                Analytics.getInstance().logEvent("show_wall_recharge_entrance", null);
                                                this.binding.iconFour.setOnClickListener(new FloatRechargeClickListener(getActivity(), "wall"));

                                                // Both entrances are drawn from the state already
                                                // cached, then redrawn when onFetchBannerInfo
                                                // arrives; fetchTabs comes last, once every view is
                                                // wired.
                                                this.showRechargeEntrance();
                                                this.showActivityEntrance();
                                                this.fetchTabs();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup above returned null; missingId then holds that view's id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in initWidgets. emptyView is cleared
        // because it belongs to the destroyed view, letting the next view inflate its own stub.
        EventBus.getDefault().unregister(this);
        this.emptyView = null;
        this.bannerManager.detach();
        this.walletManager.detach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomRecord record) {
        // Only RoomRecord events whose index equals 200 reload the joined rooms; every other
        // record is ignored.
        if (record.index == 200) {
            walletManager.loadJoinedRooms();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume lets the room icon reflect rooms created or joined on other
        // screens.
        this.walletManager.loadJoinedRooms();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child fragment currently held by the child manager gets the same codes, so each
        // tab has to ignore request codes it did not start.
        List<Fragment> fragments = this.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean isDefaultTab() {
        // Throws if called before initWidgets has set binding.
        return this.binding.tabLayout.getSelectedTabPosition() == defaultTabIndex;
    }

    @Override
    public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {

        // Runs when the bottom bar switches to this tab: the banner is fetched again and the
        // bottom bar background and status bar colour are set for the home screen.
        this.bannerManager.fetchBanner("home_banner");
        tabLayout.setBackgroundResource(R.color.main_home_bottom_bg);
        // The status bar colour is only changed while the fragment is attached to an activity.
        if (this.getActivity() != null) {
            int statusBarBgColor = context.getResources().getColor(R.color.main_home_status_bar_bg);
            AppUtils.setStatusBarColor(this.getActivity(), statusBarBgColor);
        }
    }

    @Override
    public void onFetchUserChatRoom(final ChatRoom room) {
        // A null room or a room owned by someone else shows the create-room icon; only a room
        // whose owner is the current user shows the enter-room icon, and that listener captures
        // the room it was built with.
        if (room == null || !UserSession.INSTANCE.isCurrentUser(room.ownerId)) {
            //创建直播间
            this.binding.iconTwo.setImageResource(R.drawable.alaska_icon_createroom);
            this.binding.iconTwo.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    ARouter.getInstance().build("/alaska/chatroom/create").navigation(getContext());
                }
            });

        } else {
            //进入直播间
            this.binding.iconTwo.setImageResource(R.drawable.alaska_icon_room);
            this.binding.iconTwo.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    String roomId = room.roomId;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", roomId);
                    ChatRoomAnalytics.logEvent("click_my_room", bundle);
                    ChatRoomManager.getInstance().requestHelper.enterRoom(getContext(), room, "mine");
                }
            });
        }
    }

    @Override
    public void onFetchBannerInfo(String placement, BannerCache cache) {
        showActivityEntrance();
        showRechargeEntrance();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    /**
     * Safe before initWidgets; an out-of-range position yields a null tab and nothing is selected.
     */
    @Override
    public void selectSub(int position) {
        if (this.binding != null) {
            TabLayout.Tab tab = this.binding.tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void onFetchTabsSuccess(List<HomeTabBean> data) {
        // A non-empty list rebuilds the tabs from scratch: old tab views, tabs and listeners are
        // removed first, then setupWithViewPager creates the tabs from the new adapter and the tab
        // listener is added once afterwards. The tab selector is posted, so it runs after this
        // method returns.
        if (AppUtils.isNotEmptyCollection(data)) {
            if (this.emptyView != null) {
                this.emptyView.setVisibility(View.GONE);
            }

            this.tabViews.clear();
            this.binding.tabLayout.removeAllTabs();
            this.binding.tabLayout.clearOnTabSelectedListeners();
            this.binding.viewPager.setAdapter(new MainHomePagerAdapter(this, this.getChildFragmentManager(), data));
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            this.binding.tabLayout.addOnTabSelectedListener(new MainHomeTabListener(this));

            this.handler.post(new MainHomeTabSelector(this, data));
        } else if (this.emptyView == null) {
            this.emptyView = this.binding.stubView.inflate();
            this.emptyView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    fetchTabs();
                }
            });
        }

        // Posted 100ms after either outcome, so the landing page step runs whether or not tabs
        // were shown.
        this.handler.postDelayed(LandingPageRunnable.INSTANCE, 100L);
    }

    @Override
    public void onFetchTabFailure(int code, String msg) {
        // The code is ignored; the message is shown as is.
        ToastUtils.showToast(AppUtils.getAppContext(), msg, 0);
    }

    /**
     * Scales the selected tab to 1.2 and every other tab to 1.0, except that for workers every tab
     * stays at 1.0. It then gives the tab bar a 6dp start margin only when the first tab is
     * selected, e.g. position 0 gets horizontalTabMargin and position 2 gets 0.
     */
    public final void updateTabStyle(TabLayout.Tab selectedTab) {
        if (selectedTab == null) {
            return;
        }
        // A tab removed from its layout has no parent, so there is nothing to restyle.
        TabLayout tabLayout = selectedTab.parent;
        if (tabLayout == null) {
            return;
        }
        int tabCount = tabLayout.getTabCount();
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                boolean selected = tab == selectedTab && !AppUtils.isCurrentUserWorker();


                if (selected) {
                    tab.view.setScaleX(1.2f);
                    tab.view.setScaleY(1.2f);
                } else {
                    tab.view.setScaleX(1.0f);
                    tab.view.setScaleY(1.0f);
                }
            }
        }


        int marginStart = selectedTab.getPosition() == 0 ? horizontalTabMargin : 0;


        // The scaling above is already applied even when this early return skips the margins.
        if (!(tabLayout.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
        Resources resources = AppUtils.getAppContext().getResources();
        // Throws if the app context has no resources, instead of failing later at getDimension.
        Intrinsics.checkNotNullExpressionValue(resources, "globalContext().resources");
        params.setMarginEnd((int) resources.getDimension(R.dimen.main_top_tab_margin_end));

        params.setMarginStart(marginStart);
        params.topMargin = verticalTabMargin;
        params.bottomMargin = 0;
        // New margin values take effect only after a layout pass, hence the explicit request.
        tabLayout.requestLayout();
    }


    public void showActivityEntrance() {
        if (this.binding != null) {
            this.entranceHelper.bindBanner(this.binding.backgroundImage, this.getActivity(), "main_home");
        }
    }

    public void showRechargeEntrance() {
        if (this.binding != null) {
            this.entranceHelper.applyVisibility(this.binding.iconFour);
        }
    }

    @Override
    public void onFetchJoinedRoomComplete(ChatRoom room) {

    }

    /**
     * Needs binding set. Selects and styles the default tab, then removes every tab's minimum
     * width, pads tabs by horizontalTabMargin for workers, and turns off all-caps on each tab's
     * text views.
     */
    public void selectDefaultTab() {
        selectSub(this.defaultTabIndex);
        updateTabStyle(this.binding.tabLayout.getTabAt(this.defaultTabIndex));
        int tabCount = this.binding.tabLayout.getTabCount();
        for (int index = 0; index < tabCount; ++index) {
            TabLayout.Tab tab = this.binding.tabLayout.getTabAt(index);
            if (tab != null) {
                if (AppUtils.isCurrentUserWorker()) {
                    tab.view.setPadding(horizontalTabMargin, 0, horizontalTabMargin, 0);
                }
                tab.view.setMinimumWidth(0);
                int childCount = tab.view.getChildCount();
                for (int switcher = 0; switcher < childCount; ++switcher) {
                    View child = tab.view.getChildAt(switcher);
                    if (child instanceof TextView) {
                        ((TextView) child).setAllCaps(false);
                    }
                }
            }
        }
    }
}
