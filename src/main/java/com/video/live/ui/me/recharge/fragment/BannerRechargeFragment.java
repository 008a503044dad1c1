/*
 * A recharge option list that adds a wallet banner pager, a top-recharge encourage entrance and a
 * few balance and order extras. initWidgets attaches the banner and config presenters and starts
 * both fetches; their results arrive in onFetchBannerInfo and onFetchConfigSuccess. Banners
 * auto-scroll through AutoScrollTask on one shared Timer. The encourage entrance registers this
 * fragment at the head of the shared BonusUiQueue, and a finishing pause removes it again.
 * onDestroy detaches the banner presenter, cancels scrolling and the timer, and clears the shared
 * option cache.
 */
package com.video.live.ui.me.recharge.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.network.domain.BannerInfo;
import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;
import com.brivotec.video.chat.ui.recharge.timer.TimeTextView;
import com.video.live.ui.banner.BannerMvpView;
import com.video.live.ui.main.ConfigPresenter;
import com.video.mini.R;

import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.model2.ActivityTags;
import app.model2.BannerCache;
import app.model2.SelectionState;
import app.parser.AppUtils;
import app.banner.pager.IndicatorConfig;
import app.banner.presenter.AutoScrollTask;
import app.banner.presenter.BannerPresenter;
import app.banner.item.ImageBannerAdapter;
import app.encourage.action.BonusUiQueue;
import app.encourage.action.EncouragePopupViewModel;
import app.encourage.action.LabelAnimator;
import app.recharge.alaska.options.RechargeOptionAdapter;
import app.room.recharge.RechargeOptionCache;
import app.ui.recharge.click.BannerOptionClickListener;
import app.ui.recharge.click.PreparedOrderClickListener;
import app.ui.recharge.click.AlaskaEncourageClickListener;
import app.ui.recharge.click.BannerFeedbackClickListener;
import app.ui.recharge.click.BannerRefreshClickListener;

import java.util.Timer;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerRechargeFragment extends QuickRechargeFragment implements BannerMvpView, BonusUiQueue.BonusUiListener, ConfigPresenter.ConfigMvpView {

    public static final int defaultState = 0;

    public BannerPresenter bannerPresenter = new BannerPresenter();
    /**
     * Null until banners arrive; replaced on each banner result, so at most one task scrolls at a
     * time.
     */
    public AutoScrollTask autoScroller;
    public LabelAnimator bonusLabelHelper = new LabelAnimator();
    public ConfigPresenter configPresenter = new ConfigPresenter();
    /**
     * One timer shared by every scroll task; once cancelled in onDestroy, no further task can be
     * scheduled on it.
     */
    public Timer timer = new Timer();

    /**
     * When true, the next balance load shows the current-balance toast once and then clears the
     * flag.
     */
    public boolean balanceTipPending = false;
    public View encourageButton;

    @Override
    public void initAdapter() {
        this.adapter = new RechargeOptionAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // The click listener gets this fragment, so option taps are handled with its state.
        this.adapter.listener = new BannerOptionClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.bannerPresenter.detach();
        if (this.autoScroller != null) {
            this.autoScroller.cancel();
        }
        this.timer.cancel();

        // The option cache is a shared singleton, so leaving this screen empties it for every
        // other user of it.
        RechargeOptionCache.instance.clearOptions();
    }

    @Override
    public void onFetchBannerInfo(String bannerKey, BannerCache bannerCache) {
        // Without wallet banners nothing is inflated and the banner container stays empty.
        if (AppUtils.isEmptyCollection(bannerCache.walletBanners)) {
            return;
        }

        // Inflating with a non-null root attaches the layout to bannerContainer and returns that
        // container, so the lookups below search inside it.
        View bannerViewContainer = this.getLayoutInflater().inflate(R.layout.recharge_banner_image, this.bannerContainer);
        ViewPager bannerViewPager = (ViewPager) bannerViewContainer.findViewById(R.id.recharge_banner_iv);
        LinearLayout cursorContainer = (LinearLayout) bannerViewContainer.findViewById(R.id.recharge_cursor_container);
        ViewGroup.LayoutParams layoutParams = bannerViewPager.getLayoutParams();
        // The first banner's aspect ratio sizes the pager for all pages.
        BannerInfo bannerInfo = bannerCache.walletBanners.get(0);
        int width = BannerPresenter.getAspectWidth(bannerInfo);
        int height = BannerPresenter.getAspectHeight(bannerInfo);
        int margin = AppUtils.getAppContext().getResources().getDimensionPixelSize(R.dimen.recharge_banner_margin) * 2;
        // Multiplication comes before integer division to keep precision: a 1080 px screen with 32
        // px total margin and a 750x300 banner gives 1048*300/750 = 419 px.
        layoutParams.height = (DeviceInfo.getScreenWidth() - margin) * height / width;
        bannerViewPager.setLayoutParams(layoutParams);

        IndicatorConfig indicatorConfig = BannerPresenter.createIndicatorConfig(cursorContainer);
        BannerPresenter.setupPager(bannerViewPager, new ImageBannerAdapter(bannerCache.walletBanners), indicatorConfig);

        // A repeated banner result cancels the old scroller, so two tasks never drive pagers at
        // once.
        if (this.autoScroller != null) {
            this.autoScroller.cancel();
        }

        this.autoScroller = new AutoScrollTask(bannerViewPager);
        this.autoScroller.schedule(this.timer);
    }

    @Override
    public void onFetchConfigSuccess(ActivityTags config) {
        // The entrance is only bound when the config has the top-recharge tag and the fragment is
        // still attached to an activity.
        if (!config.hasTopRechargeTag() || this.getActivity() == null) {
            return;
        }

        this.encourageButton = this.findViewById(R.id.encourage_btn);
        View bonusLabelRoot = this.findViewById(R.id.bonus_label_root);
        EncouragePopupViewModel model = app.util3.AppUtils.getViewModel(this.getActivity(), EncouragePopupViewModel.class);
        model.bindEntrance(this.encourageButton, bonusLabelRoot, false, new AlaskaEncourageClickListener(this));
        BonusUiQueue queue = BonusUiQueue.INSTANCE;
        // Registered once. addFirst puts this fragment at the head; onPause removes this fragment
        // itself.
        if (!queue.listeners.contains(this)) {
            queue.listeners.addFirst(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A plain pause keeps the listener and animations. Only a finishing pause stops the labels
        // and drops this fragment's listener.
        if (!this.isFinishing()) {
            return;
        }
        bonusLabelHelper.cancelAnimators();
        BonusUiQueue.INSTANCE.listeners.remove(this);
    }

    @Override
    public String getPageType() {
        return "normal";
    }

    @Override
    public void onPackageLocked(AlaskaRechargeOption option) {
        // Reuses the entrance's own click path; when the config had no tag, the button is null and
        // a locked package does nothing.
        if (this.encourageButton != null) {
            this.encourageButton.performClick();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.alaska_fragment_recharge_option_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);

        this.bannerPresenter.attach(this.getContext(), this);
        // Banners are requested under the "recharge_banner" key; the result comes back through
        // onFetchBannerInfo.
        this.bannerPresenter.fetchBanner("recharge_banner");
        this.configPresenter.attach(this.getContext(), this);
        this.configPresenter.fetchConfig();

        TextView feedbackTextView = (TextView) this.findViewById(R.id.recharge_feedback);
        // setFlags replaces every paint flag, so anti-aliasing has to be set again afterwards.
        feedbackTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feedbackTextView.getPaint().setAntiAlias(true);
        feedbackTextView.setOnClickListener(new BannerFeedbackClickListener(this));

        this.findViewById(R.id.refresh_balance_text).setOnClickListener(new BannerRefreshClickListener(this));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimeTextView.TimerFinishedEvent event) {
        // A finished countdown reloads the options, so expired offers are refreshed.
        this.doRefresh();
    }

    @Override
    public void onLoadBalance(long balance) {
        super.onLoadBalance(balance);
        // Runs after the superclass has handled the new balance, so the toast appears alongside
        // the updated value.
        if (this.balanceTipPending) {
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.current_balance_tips);
            this.balanceTipPending = false;
        }
    }

    @Override
    public void onVerifyPayPreparedOrderEnableComplete(boolean enable) {
        View orderIcon = this.findViewById(R.id.customer_order_iv);
        orderIcon.setVisibility(enable ? View.VISIBLE : View.GONE);
        // The listener is set even when the icon is hidden, so it works as soon as the icon
        // becomes visible.
        orderIcon.setOnClickListener(new PreparedOrderClickListener(this));
    }

    public void refreshCoinBalance() {
        // Public entry for click listeners, routed through the same doRefresh as a pull refresh.
        this.doRefresh();
    }

    @Override
    public void showPkg(SelectionState selectionState) {
        // The bonus and countdown labels share the same root view, so each call redraws that one
        // area.
        this.bonusLabelHelper.showBonusLabel(this.findViewById(R.id.bonus_label_root), selectionState);
    }

    @Override
    public void showTime(SelectionState selectionState) {
        this.bonusLabelHelper.showCountdownLabel(this.findViewById(R.id.bonus_label_root), selectionState);
    }
}
