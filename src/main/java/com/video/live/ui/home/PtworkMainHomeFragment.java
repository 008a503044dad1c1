/*
 * Hosts the home tabs for this variant. Tabs come from HomeTabParser's cache or from the network
 * through tabPresenter, and each tab name is mapped to a child fragment. Bottom tab changes are
 * forwarded to every child fragment that listens for them. When a BannerCache event arrives, the
 * image of the first profile banner is loaded with Glide into a dialog target, unless the banner
 * dialog is already showing.
 */
package com.video.live.ui.home;

import d.a.net.parse.JsonObjectParser;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brivotec.network.domain.BannerInfo;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.mini.R;

import app.model2.BannerCache;
import app.parser.AppUtils;
import app.parser.HomeTabParser;
import d.a.callback.Callback;
import app.common.ui.BitmapDialogTarget;
import app.common.ui.LiveGuideDialogHolder;
import app.home.tabs.MainHomeListPresenter;
import app.home.tabs.NoopResultCallback;
import app.home.tabs.TabsResultCallback;
import app.main.ui.BottomTabChangeListener;

import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class PtworkMainHomeFragment extends MainHomeFragment {
    public MainHomeListPresenter tabPresenter;
    public TaskFragment taskFragment;
    public LiveGuideDialogHolder bannerDialogHelper;

    public PtworkMainHomeFragment() {
        this.tabPresenter = new MainHomeListPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerCache cache) {
        // the "ptworker_enter" banners (BannerParser keeps them in profileBanners)
        List<BannerInfo> bannerList = BannerCache.instance.profileBanners;
        boolean isBannerDialogShowing = false;
        // bannerDialogHelper still refers to the last dialog holder, so an event that arrives
        // while that dialog is visible is ignored and no second dialog is opened.
        if (this.bannerDialogHelper != null) {
            Dialog dialog = this.bannerDialogHelper.guideDialog;
            isBannerDialogShowing = dialog != null && dialog.isShowing();
        }
        if (!isBannerDialogShowing && !AppUtils.isEmptyCollection(bannerList) && this.getContext() != null) {
            BannerInfo banner = bannerList.get(0);
            if (banner != null) {
                // Each banner that is shown gets a fresh holder; BitmapDialogTarget receives the
                // bitmap once Glide has loaded it, and the placeholder colour is used until then.
                this.bannerDialogHelper = new LiveGuideDialogHolder();
                Context context = this.getContext();
                if (context != null) {
                    String url = banner.imageUrl;
                    if (!TextUtils.isEmpty(url)) {
                        BitmapDialogTarget target = new BitmapDialogTarget(this.bannerDialogHelper, context);
                        Glide.with(context).asBitmap().load(url).placeholder(R.color.color_cccccc).into(target);
                    }
                }
            }
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // The presenter is attached before the inherited initWidgets runs and detached in
        // onDestroy.
        this.tabPresenter.attach(this.getContext(), this);
        super.initWidgets(savedInstanceState);
    }

    @Override
    public void fetchTabs() {
        MainHomeListPresenter presenter = this.tabPresenter;
        List<HomeTabBean> cachedTabs = HomeTabParser.getCachedTabs();
        TabsResultCallback tabsCallback = new TabsResultCallback(presenter);
        Callback callback = tabsCallback;
        // cached tabs are shown at once and the fresh result is then ignored
        if (AppUtils.isNotEmptyCollection(cachedTabs)) {
            // The cached list goes through the same TabsResultCallback completion that a network
            // result would use, with null passed in place of a call.
            tabsCallback.onComplete(null, cachedTabs);
            callback = NoopResultCallback.INSTANCE;
        }
        presenter.giftRepository.getService().loadWallTabs().enqueue(new JsonObjectParser<>(callback, new HomeTabParser()));
    }

    @NonNull
    @Override
    public Fragment createTabFragment(HomeTabBean tab) {
        Fragment fragment;
        // "recharge_users" maps to TaskFragment, which is kept in taskFragment, "recommendation"
        // to the list fragment, "chatroom" to the chat room list, and any other name to an empty
        // Fragment; each one receives the tab under "home_tab_bean".
        if (TextUtils.equals(tab.name, "recharge_users")) {
            fragment = new TaskFragment();
            this.taskFragment = (TaskFragment) fragment;
        } else {
            fragment = TextUtils.equals(tab.name, "recommendation") ? new PtworkMainHomeListFragment() : (TextUtils.equals(tab.name, "chatroom") ? new HomeChatRoomListFragment() : new Fragment());
        }
        Bundle args = new Bundle();
        args.putParcelable("home_tab_bean", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {
        super.onBottomMainTabChange(context, tabLayout);
        // After the inherited handling, the change is passed to every current child fragment that
        // implements BottomTabChangeListener.
        List<Fragment> fragments = this.getChildFragmentManager().getFragments();
        Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment instanceof BottomTabChangeListener) {
                ((BottomTabChangeListener) fragment).onBottomMainTabChange(context, tabLayout);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.tabPresenter.detach();
    }
}
