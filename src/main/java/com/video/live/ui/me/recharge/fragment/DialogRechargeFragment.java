/*
 * A dialog-style recharge option list. Before the superclass sets up its views, it reads the scene
 * config for sceneChannel, for non-VIP users only, to pick a localized promo title and decide
 * whether a become-VIP entry shows. bindTitleAndButtons applies both, and when the entry is
 * visible it asks the presenter's loader for reward data; the price then arrives in
 * onLoadedMiniPlan. After each refresh and each payment order, delayed main-thread posts hide
 * loading, show the newcomer offer or refresh again; onDestroyView drops every pending post.
 */
package com.video.live.ui.me.recharge.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;
import com.brivotec.video.chat.ui.recharge.timer.TimeTextView;
import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.mini.R;

import app.language.LanguageManager;
import app.model2.ApiPayload;
import app.model2.ChatRecord;
import app.model2.PriceInfo;
import app.parser.AppUtils;
import app.analytics.events.RoomEvents;
import app.room.recharge.RechargeOptionCache;
import payment.order.PaymentOrder;
import app.recharge.alaska.options.RechargeOptionViewHolder;
import app.ui.recharge.click.VipEntranceClickListener;
import app.ui.recharge.click.DialogRechargeOptionAdapter;
import app.ui.recharge.click.NewComerRechargeClickListener;
import app.ui.recharge.click.HideNewComerClickListener;
import app.ui.recharge.click.DialogOptionClickListener;
import app.ui.recharge.click.HideLoadingRunnable;
import app.ui.recharge.click.DialogRefreshRunnable;
import app.ui.recharge.click.UserIdentityCallback;
import d.a.o1.a.config.RechargeSceneConfig;
import d.a.l1.click.decoration.EdgeSpacingDecoration;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRechargeFragment extends QuickRechargeFragment implements DialogRechargePresenter.VipRechargeMvpView {

    public static final int defaultCode = 0;

    public TextView rechargeTipsText;

    public TextView vipTipsText;

    public View newComerLayout;

    public View loadingLayout;

    public View itemLoadingPlaceholder;

    /**
     * Stays null for VIPs or scenes without config; null or empty hides the title.
     */
    public String promoText;

    /**
     * False unless a non-VIP scene config reports success.
     */
    public boolean becomeVipVisible;

    public DialogRechargePresenter vipPresenter = new DialogRechargePresenter();

    /**
     * Makes the newcomer show event fire once per fragment instance, however many refreshes
     * happen.
     */
    public boolean newComerShown = false;

    /**
     * Every delayed post goes through this handler, so onDestroyView can cancel them all before
     * the views are gone.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.vipPresenter.attach(this.getContext(), this);
        RechargeSceneConfig config = RechargeSceneConfig.INSTANCE;
        ApiPayload cfg = config.getSceneConfig(this.sceneChannel);
        if (cfg != null && !AppUtils.isCurrentUserVip()) {
            JSONObject json = cfg.json;
            if (json == null) {
                this.promoText = "";
            } else {
                String language = LanguageManager.getInstance().getUiLanguage();
                // optString returns "" for a missing key, so a UI language of, say, "fr" with no
                // entry falls back to the "en" text.
                this.promoText = json.optString(language);
                if (TextUtils.isEmpty(this.promoText)) {
                    this.promoText = cfg.json.optString("en");
                }
            }

            // The payload's success flag decides whether the become-VIP entry is shown.
            this.becomeVipVisible = cfg.success;
        }

        // The promo and VIP fields are set first, so they are ready when the superclass binds its
        // views.
        super.initWidgets(savedInstanceState);
    }

    @Override
    public void initAdapter() {
        this.adapter = new DialogRechargeOptionAdapter();
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.listener = new DialogOptionClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.vipPresenter.detach();
        // A null token removes every callback and message, so no delayed post can touch destroyed
        // views.
        this.mainHandler.removeCallbacksAndMessages(null);

        RechargeOptionCache.instance.clearOptions();
    }

    /**
     * Finds the first option that is a newcomer type, ignoring case; break leaves index on it, so
     * for options [normal, newcomer] index is 1.
     */
    public void showNewComerRecharge(List<RechargeOption> options) {
        boolean hasNewComer = false;
        int index = 0;
        for (RechargeOption option : options) {
            if (option instanceof AlaskaRechargeOption && "newcomer".equalsIgnoreCase(((AlaskaRechargeOption) option).type)) {
                hasNewComer = true;
                break;
            }
            ++ index;
        }

        if (hasNewComer) {
            AlaskaRechargeOption alaskaRechargeOption = (AlaskaRechargeOption) options.get(index);
            if (!newComerShown) {
                newComerShown = true;
                RoomEvents.trackEventWithExtras("show_new_comer_recharge_in_dialog", null);
            }
            // The newcomer option's order value is formatted into the tip string.
            String text = String.format(getString(R.string.new_comer_recharge_tips), alaskaRechargeOption.order);
            this.rechargeTipsText.setText(text);
            this.newComerLayout.setVisibility(View.VISIBLE);
            // The newcomer panel is bound with the same holder as a list item, at the option's
            // list index.
            new RechargeOptionViewHolder(this.newComerLayout).attachItem(options.get(index), index);
            this.newComerLayout.setOnClickListener(new NewComerRechargeClickListener(this, options.get(index), index));
            this.newComerLayout.findViewById(R.id.not_now_tv).setOnClickListener(new HideNewComerClickListener(this));
        } else {
            this.newComerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadedMiniPlan(ChatRecord plan) {
        String text = AppUtils.getAppContext().getString(R.string.become_vip) + " ";
        try {
            // Above status 1 the plan formats itself; otherwise plan.url is used as an ISO
            // currency code and durationMs is scaled down by 1,000,000.
            if (plan.status > 1) {
                text += app.util3.AppUtils.formatPrice(plan);
            } else {
                RechargeSceneConfig config = RechargeSceneConfig.INSTANCE;
                PriceInfo priceInfo = config.getSubPriceConfig();
                Currency currency = Currency.getInstance(plan.url);
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setMaximumFractionDigits(2);
                format.setCurrency(currency);
                if (priceInfo == null) {
                    text += format.format(plan.durationMs / 1000000.0f) + "/" + plan.title;
                } else {
                    // The price is scaled by price/defaultPrice: durationMs 10000000 with
                    // defaultPrice 2 and price 1 gives 10 / 2 * 1 = 5 before formatting.
                    text += format.format(plan.durationMs / 1000000f / priceInfo.defaultPrice * priceInfo.price) + "/" + priceInfo.priceText;
                }
            }
        } catch (Exception e) {
            // An unknown or null currency code, or any other failure, lands here, and the raw url
            // and endTime are shown instead.
            e.printStackTrace();
            text += plan.url + plan.endTime;
        }

        this.vipTipsText.setText(text);
    }

    @Override
    public void bindTitleAndButtons() {
        super.bindTitleAndButtons();

        this.vipTipsText = (TextView)this.findViewById(R.id.tv_vip_tips);
        if (TextUtils.isEmpty(this.promoText)) {
            this.titleText.setVisibility(View.GONE);
        } else {
            this.titleText.setVisibility(View.VISIBLE);
            this.titleText.setText(this.promoText);
        }

        View becomeVipButton = this.findViewById(R.id.become_vip_wrapper);
        becomeVipButton.setVisibility(this.becomeVipVisible ? View.VISIBLE : View.GONE);
        // The listener is set even when the entry is hidden; only the visibility depends on the
        // config.
        becomeVipButton.setOnClickListener(new VipEntranceClickListener(this));

        if (this.becomeVipVisible) {
            DialogRechargePresenter presenter = this.vipPresenter;
            // Reward data is only requested when the entry is visible; UserIdentityCallback
            // reports back to the same presenter.
            presenter.rechargeLoader.fetchReward(new UserIdentityCallback(presenter));
        }
    }

    @Override
    public String getPageType() {
        return "dialog";
    }

    @Override
    public void onPackageLocked(AlaskaRechargeOption rechargeOption) {
        if (getActivity() != null) {
            float[] xy = new float[] {0, 0};
            // The dialog is anchored at {0, 0} with the flag false, unlike the banner fragment,
            // which clicks its entrance button.
            AlaskaEncourageDialog dialog = new AlaskaEncourageDialog(this.getActivity(), xy, false);
            AppUtils.showDialog(dialog);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_recharge_dialog_list;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimeTextView.TimerFinishedEvent event) {
        this.doRefresh();
    }

    @Override
    public void onEventMainThread(PaymentOrder paymentOrder) {
        super.onEventMainThread(paymentOrder);

        // After a payment order, the newcomer panel hides at once and the list refreshes 500 ms
        // later.
        this.mainHandler.postDelayed(new DialogRefreshRunnable(this), 500);
        this.newComerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadPendingCount(int count) {
    }

    @Override
    public void onRefreshDataSet(List<RechargeOption> rechargeOptions) {
        super.onRefreshDataSet(rechargeOptions);

        // Both posts use the same 500 ms delay and run in posting order, so loading hides before
        // the newcomer panel is evaluated.
        this.mainHandler.postDelayed(new HideLoadingRunnable(this), 500);
        this.mainHandler.postDelayed(() -> showNewComerRecharge(rechargeOptions), 500);

        // Null-checked because findViewById returns null when the layout has no such view.
        if (this.itemLoadingPlaceholder != null) {
            this.itemLoadingPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindBalanceViews() {
        super.bindBalanceViews();

        // These views must be bound before any refresh result, since the delayed newcomer code
        // uses them.
        this.loadingLayout = this.findViewById(R.id.loading_layout);
        this.newComerLayout = this.findViewById(R.id.new_comer_layout);
        this.rechargeTipsText = (TextView)this.findViewById(R.id.recharge_tips_tv);

        this.itemLoadingPlaceholder = this.findViewById(R.id.recharge_item_loading_place_holder);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Zero edge spacing for the vertical list.
        return new EdgeSpacingDecoration(0);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void showProgressDialog() {
        // Progress is shown as the swipe-refresh spinner instead of a separate dialog.
        this.swipeRefreshLayout.setRefreshing(true);
    }
}
