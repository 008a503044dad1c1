/*
 * Consumer home screen that makes one ConsumerMainHomeListFragment per home tab and adds a
 * recharge-encouragement entrance and bonus labels. initWidgets attaches both presenters before
 * the superclass setup, then subscribes to view models scoped to the host activity for loading
 * state, match entrance and the encourage popup. fetchTabs hands cached tabs to the presenter at
 * once when any exist, but still sends the network request. Presenters are detached in
 * onDestroyView, and animators and the shared bonus queue are cleared only when the fragment is
 * finishing. When encourage details report status "start" and an entrance view is set, the
 * entrance dialog opens anchored on that view and an event is logged.
 */
package com.video.live.ui.home;

import d.a.net.parse.JsonObjectParser;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.live.ui.encourage.MainHomeEncourageView;
import com.video.mini.R;

import app.model2.RechargeState;
import app.model2.SelectionState;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.parser.HomeTabParser;
import d.a.o1.a.config.LiveChatConfig;
import d.a.callback.Callback;
import app.encourage.action.BonusUiQueue;
import app.encourage.action.EncourageDetailPresenter;
import app.encourage.action.EncouragePopupViewModel;
import app.encourage.action.LabelAnimator;
import app.home.tabs.ConsumerHomeObserver;
import app.home.tabs.ConsumerHomeStateObserver;
import app.home.tabs.EmptyCompleteCallback;
import app.home.tabs.MainHomePresenter;
import app.home.tabs.MainHomeTabsCallback;
import app.home.viewmodel.HomeViewModel;
import app.beauty.MatchEntranceCallback;
import app.beauty.MatchViewModel;

import java.util.List;

public class ConsumerMainHomeFragment extends MainHomeFragment implements BonusUiQueue.BonusUiListener {
    public final static int DEFAULT_VALUE = 0;

    /**
     * encourageView's auto-open only fires while this is non-null.
     */
    public View encourageEntranceView;
    /**
     * Assigned in the instance initializer at the end of the class, so it already exists when
     * initWidgets attaches encourageManager to it.
     */
    public MainHomeEncourageView encourageView;

    public MainHomePresenter presenter = new MainHomePresenter();
    public LabelAnimator bonusLabel = new LabelAnimator();
    public EncourageDetailPresenter encourageManager = new EncourageDetailPresenter();


    @Override
    @NonNull
    public Fragment createTabFragment(HomeTabBean tabBean) {
        // Each tab gets a fresh list fragment carrying its bean under the key "home_tab_bean".
        Fragment fragment = new ConsumerMainHomeListFragment();
        Bundle args = new Bundle();
        args.putParcelable("home_tab_bean", tabBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Both presenters are attached before super.initWidgets, so they are ready during the base
        // setup.
        presenter.attach(this.getContext(), this);
        encourageManager.attach(this.getContext(), this.encourageView);
        super.initWidgets(savedInstanceState);

        // Without a host activity none of the view models below are created or observed.
        if (getActivity() != null) {
            // Scoped to the activity, so other fragments using the same owner and class share this
            // HomeViewModel instance.
            HomeViewModel homeViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
            homeViewModel.loading.observe(this, new ConsumerHomeStateObserver(this));

            MatchViewModel matchViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(MatchViewModel.class);
            // The match entrance is fetched unless the "live_date_entrance_enable" config is
            // false; it defaults to true when absent.
            if (LiveChatConfig.INSTANCE.getBoolean("live_date_entrance_enable", true)) {
                matchViewModel.repository.fetchMatchEntrance(new MatchEntranceCallback(matchViewModel));
            }

            EncouragePopupViewModel encouragePopupViewModel = app.util3.AppUtils.getViewModel(getActivity(), EncouragePopupViewModel.class);
            encouragePopupViewModel.visibilityLiveData.observe(this, new ConsumerHomeObserver(this, encouragePopupViewModel));
        }
    }


    @Override
    public void fetchTabs() {
        MainHomePresenter presenter = this.presenter;
        List<HomeTabBean> cachedTabs = HomeTabParser.getCachedTabs();
        MainHomeTabsCallback tabsCallback = new MainHomeTabsCallback(presenter);
        Callback callback = tabsCallback;
        if (AppUtils.isNotEmpty(cachedTabs)) {
            // cached tabs are delivered right away; the network result then goes to an empty callback
            tabsCallback.onComplete(null, cachedTabs);
            callback = EmptyCompleteCallback.INSTANCE;
        }
        // The request is sent in both cases; with an empty cache its parsed tabs reach
        // MainHomeTabsCallback and so the presenter.
        presenter.walletHelper.getService().loadWallTabs().enqueue(new JsonObjectParser<>(callback, new HomeTabParser()));
    }

    /**
     * Anchors the dialog at the top corner of the view's on-screen rectangle, right edge in
     * right-to-left mode, left edge otherwise. For a rect of left 40, top 100, right 200 this
     * passes {40, 100}, or {200, 100} in right-to-left mode.
     */
    public final void showEncourageEntrance(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            float pos = AppUtils.isRtlMode(activity) ? rect.right : rect.left;
            float[] viewCenter = {pos, rect.top};
            AlaskaEncourageDialog encourageDialog = new AlaskaEncourageDialog(activity, viewCenter);
            AppUtils.showDialog(encourageDialog);
        }
    }

    @Override
    public void onDestroyView() {
        // Presenters are detached after the view is gone, pairing with the attach calls in
        // initWidgets.
        super.onDestroyView();
        this.encourageManager.detach();
        this.presenter.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An ordinary pause keeps animators and queued bonus work; only a finishing fragment drops
        // them.
        if (this.isFinishing()) {
            this.bonusLabel.cancelAnimators();
            // BonusUiQueue is a shared singleton, so its pending entries would otherwise outlive
            // this fragment.
            BonusUiQueue.INSTANCE.clear();
        }
    }

    @Override
    public void showPkg(SelectionState selectionState) {
        // showPkg draws the bonus label and showTime the countdown label, both into the same
        // bonus_label_root view.
        this.bonusLabel.showBonusLabel(this.findViewById(R.id.bonus_label_root), selectionState);
    }

    @Override
    public void showTime(SelectionState selectionState) {
        this.bonusLabel.showCountdownLabel(this.findViewById(R.id.bonus_label_root), selectionState);
    }

    {
        new Handler(Looper.getMainLooper());
        // The status match ignores case, so "START" also opens the entrance; any other status does
        // nothing.
        encourageView = new MainHomeEncourageView() {
            @Override
            public void onFetchDetailsSuccess(@NonNull RechargeState state) {
                if (encourageEntranceView != null && "start".equalsIgnoreCase(state.status)) {
                    showEncourageEntrance(encourageEntranceView);
                    CallEvents.trackEvent("auto_click_main_encourage_entrance", (Bundle)null);
                }
            }
        };
    }
}
