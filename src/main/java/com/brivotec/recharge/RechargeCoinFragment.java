/*
 * Shows the coin recharge screen: coin options from a ChatRechargePresenter are filtered, tagged
 * and listed through CoinPlanAdapter and CoinPlanViewHolder, and a tap either claims or explains
 * an owned coin card or opens ChatPaymentsActivity with the option. The scene channel given to
 * newInstance travels through the fragment arguments into initWidgets, then onto every option's
 * extras and every bundle passed to logEvent. Balance changes arrive through onLoadBalance,
 * setBalance or RechargeSuccessEvent, which all update the balance field or the presenter's copy.
 * The presenter is created before super.initWidgets runs and attached to the activity after it.
 */
package com.brivotec.recharge;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.brivotec.recharge.payment.ChatPaymentsActivity;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.config3.ChatConfig;
import app.api.WalletApi2;
import app.parser.AppUtils;
import net.valnelor.parse.StatusParser;
import payment.config.PaymentPromotionConfig;
import payment.config.PaymentRemoteConfig;
import payment.order.PaymentOrder;
import app.recharge.presenter.RechargeSingleton;
import app.recharge.ui2.CoinGetCallback;
import app.recharge.ui2.GetCoinTipsRunnable;
import app.recharge.ui2.OpenPreparedOrdersClickListener;
import app.recharge.ui2.OpenWebUrlClickListener;
import app.recharge.ui2.ReloadCoinClickListener;
import app.recharge.ui2.ShowPendingListClickListener;
import app.pay.dialog.PaySuccessDialog;
import app.pay.dialog.PrizeDialog;
import app.core.recharge.event.RechargeSuccessEvent;
import app.util2.ToastUtils;
import app.event.Analytics;
import app.language.LanguageManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class RechargeCoinFragment extends RechargeFragment implements ChatRechargePresenter.ChatRechargeView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bound to the main looper so the delayed tips runnable touches views on the UI thread; it is
     * cleared before each new post, so at most one tips runnable is pending.
     */
    public Handler coinTipsHandler = new Handler(Looper.getMainLooper());
    /**
     * Last balance received through onLoadBalance or setBalance, and the value getCoinBalance
     * returns.
     */
    public long balance;
    /**
     * Taken from the latest non-silent RechargeSuccessEvent and passed to both the success and the
     * prize dialog.
     */
    public boolean isCardSupported;
    /**
     * Stays empty when no scene channel was given, and then neither option extras nor event
     * bundles get a scene_channel entry.
     */
    public String channel = "";

    @Override
    public void initWidgets(Bundle arguments) {
        // getArguments() must be non-null here, which newInstance guarantees; a fragment created
        // without arguments would throw a NullPointerException.
        channel = getArguments().getString("channel", "");
        // The instanceof checks in the event handler and in onRefreshDataSet depend on this
        // concrete presenter type.
        presenter = new ChatRechargePresenter();
        super.initWidgets(arguments);
        presenter.attach(getActivity(), this);
        // The help center view is optional in the layout and null-checked, but order_refresh is
        // not, so the layout must contain it.
        View helpCenterView = findViewById(ViewIds.tv_help_center);
        if (helpCenterView != null){
            helpCenterView.setOnClickListener(OpenWebUrlClickListener.INSTANCE);
        }
        findViewById(ViewIds.order_refresh).setOnClickListener(new ReloadCoinClickListener(this));
    }

    @Override
    public void initAdapter() {
        this.adapter = new CoinPlanAdapter();
        this.recyclerView.setAdapter(adapter);
        // Items from the adapter are cast to RechargeOption, so the adapter must only hold
        // options.
        adapter.listener = (item, position) -> onOptionClick((RechargeOption) item, position);
    }

    @Override
    public void checkTransferEnable() {

    }

    @Override
    public void doRefresh() {
        super.doRefresh();
    }

    public long getCoinBalance() {
        return balance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeSuccessEvent event) {
        if (presenter instanceof ChatRechargePresenter) {
            ChatRechargePresenter chatPresenter = (ChatRechargePresenter) presenter;
            chatPresenter.balance += event.coins;
            chatPresenter.getView().onLoadBalance(chatPresenter.balance);
            // Silent events still raise the balance but show no dialog and leave isCardSupported
            // unchanged.
            if (event.silent) {
                return;
            }
            isCardSupported = event.cardSupported;
            String value = String.valueOf(Math.max(event.coins, event.totalCoins));
            // Throws before any dialog is shown if the singleton is unavailable.
            Objects.requireNonNull(RechargeSingleton.getInstance());
            AppUtils.showDialog(new PaySuccessDialog(getActivity(), value, isCardSupported));
        } else {
            PaymentOrder order = new PaymentOrder(event.productId, event.orderId, event.coins, event.silent);
            super.onEventMainThread(order);
        }
    }

    @Override
    public void onQueryGifts(String scheme, JSONObject data) {
        if (data != null) {
            AppUtils.showDialog(new PrizeDialog(getActivity(), scheme, data, isCardSupported));
        } else {
            AppUtils.showDialog(new PaySuccessDialog(getActivity(), scheme, isCardSupported));
        }
    }

    @Override
    public void onRefreshDataSet(List<RechargeOption> dataList) {
        // Removal goes through the iterator, so the caller's list is changed in place; options
        // lacking exclusions or a currency are always kept.
        if (presenter instanceof ChatRechargePresenter) {
            if (!AppUtils.isEmptyCollection(dataList)) {
                Iterator<RechargeOption> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    RechargeOption option = iterator.next();
                    if (!(option instanceof ChatRechargeOption)
                            || AppUtils.isEmptyCollection(((ChatRechargeOption) option).banUnits)
                            || TextUtils.isEmpty(option.currency)) {
                        continue;
                    }
                    // Drop options whose key contains any of their excluded keys
                    for (String key : ((ChatRechargeOption) option).banUnits) {
                        // This is a substring match, so unit "vip_gold" is dropped by an
                        // excluded key "gold".
                        if (option.currency.contains(key)) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        if (AppUtils.isNotEmptyCollection(dataList) && !TextUtils.isEmpty(channel)) {
            for (RechargeOption option : dataList) {
                // Each option gets a fresh map, so any extras it already had are replaced by one
                // holding only scene_channel.
                option.extras = new HashMap<>();
                option.extras.put("scene_channel", channel);
            }
        }
        // The filtered, tagged list goes to the base class before the scan below reads the
        // adapter.
        super.onRefreshDataSet(dataList);
        // Runs only while the get_coin_tips flag is false, its default. It finds the first worn
        // coin card, for example position 2, scrolls there and after 1000 ms posts
        // GetCoinTipsRunnable with index 2; index -1 means none was found and nothing is
        // scheduled.
        if (!ChatConfig.getInstance().getBoolean("get_coin_tips", false)) {
            int index = -1;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RechargeOption option = (RechargeOption) adapter.getItem(i);
                if (option instanceof ChatRechargeOption) {
                    ChatRechargeOption option1 = (ChatRechargeOption) option;
                    if (option1.isWearing()) {
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                recyclerView.smoothScrollToPosition(index);
                coinTipsHandler.removeCallbacksAndMessages(null);
                coinTipsHandler.postDelayed(new GetCoinTipsRunnable(this, index), 1000);
            }
        }
    }

    @Override
    public void onOptionClick(RechargeOption option, int position) {
        // Repeated taps in quick succession are dropped before anything is logged or opened.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (option instanceof ChatRechargeOption) {
            ChatRechargeOption chatOption = (ChatRechargeOption) option;
            boolean clicked = false;
            // An already bought coin card is claimed or explained instead of being bought again
            if ("coin_card".equals(chatOption.type) && !"can_buy".equals(chatOption.buyStatus)) {
                // A worn card with dailyStatus true logs the claim and requests the card's coins;
                // with dailyStatus false only a toast explains the coins were already taken.
                if (chatOption.isWearing()) {
                    if (chatOption.dailyStatus) {
                        Bundle rewardBundle = new Bundle();
                        rewardBundle.putString("card_type", "week".equals(chatOption.tag) ? "weekly" : "monthly");
                        // The day number counts from 1, so a 30-day card with 28 days left logs
                        // day 3.
                        rewardBundle.putInt("days", chatOption.duration - chatOption.leftDuration + 1);
                        Analytics.getInstance().logEvent("receive_coin_card", rewardBundle);
                        // The cast assumes the chat presenter, and CoinGetCallback receives it to
                        // handle the exchange result.
                        ChatRechargePresenter chatPresenter = (ChatRechargePresenter) presenter;
                        ((WalletApi2) chatPresenter.analytics.getService()).exchangeCardCoin()
                                .enqueue(new JsonObjectParser<>(new CoinGetCallback(chatPresenter), StatusParser.INSTANCE));
                    } else {
                        ToastUtils.showShort(getActivity(), StringResources.have_got_coins_tips);
                    }
                } else if ("purchase_restriction".equals(chatOption.buyStatus)) {
                    ToastUtils.showShort(getActivity(), StringResources.only_one_for_two_kinds_card);
                } else if ("pending".equals(chatOption.buyStatus)) {

                }
                // Every coin card not in the can_buy state stops here, whatever its buyStatus, and
                // never reaches the payment screen.
                clicked = true;
            }
            if (clicked) {
                return;
            }
            // Logged for every chat option that reaches this point, and any tag other than "week"
            // is reported as monthly.
            Bundle cardBundle = new Bundle();
            cardBundle.putString("card_type", "week".equals(chatOption.tag) ? "weekly" : "monthly");
            Analytics.getInstance().logEvent("buy_coin_card", cardBundle);
        }
        // && binds before ||, so the tip shows when the option is a bonus option whose sku is
        // flagged in the promotion config, or when the option is disabled.
        if (option.bonus == 1 && PaymentPromotionConfig.getInstance().getBoolean(option.skuId, false) || !option.enabled) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.promotion_limit_tips);
            return;
        }
        // The sku ids of all listed options, in adapter order, travel with the chosen option to
        // the payment screen.
        ArrayList<String> productIds = new ArrayList<>();
        for (RechargeOption rechargeOption : (List<RechargeOption>) adapter.items) {
            productIds.add(rechargeOption.skuId);
        }
        option.productIds = productIds;

        Bundle bundle = new Bundle();
        bundle.putString("sku_id", option.skuId);
        bundle.putString("sku_price", String.valueOf(option.price));
        bundle.putString("sku_currency", String.valueOf(option.currency));
        // Goes through the logEvent override, which adds scene_channel.
        logEvent("click_recharge_amount", bundle);
        Activity activity = getActivity();
        // When the fragment is detached the tap is still logged but no payment screen opens.
        if (activity != null) {
            Intent intent = new Intent(activity, ChatPaymentsActivity.class);
            intent.putExtra("option_item_key", option);
            activity.startActivity(intent);
        }
    }

    public static RechargeCoinFragment newInstance(String sceneChannel) {
        Bundle bundle = new Bundle();
        // Kept in the fragment arguments so initWidgets can read it back.
        bundle.putString("channel", sceneChannel);
        RechargeCoinFragment fragment = new RechargeCoinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both creation paths inflate the same layout into the same holder type.
     */
    public static class CoinPlanAdapter extends OptionAdapter {
        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CoinPlanViewHolder(inflate(LayoutIds.item_recharge_plan, parent));
        }

        @NonNull
        @Override
        public OptionViewHolder createOptionViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CoinPlanViewHolder(inflate(LayoutIds.item_recharge_plan, parent));
        }
    }

    public static class CoinPlanViewHolder extends OptionViewHolder {

        /**
         * Static caches shared by all holders; 0 marks a colour not yet resolved, filled by the
         * first holder built.
         */
        public static int colorDark;
        public static int colorGray;
        public TextView extraCoinNum;
        public TextView durationLeft;
        public ImageView coinImage;
        public TextView rechargeLabel;

        @Override
        public void attachItem(RechargeOption option, int position) {
            // The coin image, price text, colour, background and day counter are reset on every
            // bind because holders are reused; the card branch overrides them afterwards.
            Glide.with(getContext()).load(DrawableIds.icon_chatroom_big_coin)
                    .into(coinImage);
            // The option's sequence is shown as the coin count.
            String coinNumString = RechargePresenter.formatBalance(option.sequence);
            coinNumText.setText(coinNumString);

            // A non-empty code is shown verbatim. Otherwise the price is formatted in US style,
            // for example "USD" and 0.99 give "$0.99". An empty or null currency gives a plain
            // number, and an unknown currency code throws.
            String priceText = option.code;
            if (TextUtils.isEmpty(priceText)) {
                if (TextUtils.isEmpty(option.currency)) {
                    priceText = NumberFormat.getNumberInstance(Locale.US).format(option.price);
                } else {
                    Currency currency = Currency.getInstance(option.currency);
                    NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
                    numberFormat.setCurrency(currency);
                    priceText = numberFormat.format(option.price);
                }
            }
            realPriceText.setText(priceText);
            realPriceText.setTextColor(Color.WHITE);
            realPriceText.setBackgroundResource(DrawableIds.bg_recharge_item_price);
            durationLeft.setVisibility(View.INVISIBLE);
            if (option instanceof ChatRechargeOption) {
                ChatRechargeOption chatRechargeOption = (ChatRechargeOption) option;
                // A positive reward shows as a bonus line, for example 50 gives "+50".
                if (chatRechargeOption.rewardCoin > 0) {
                    extraCoinNum.setText("+" + chatRechargeOption.rewardCoin);
                    extraCoinNum.setVisibility(View.VISIBLE);
                } else {
                    extraCoinNum.setVisibility(View.INVISIBLE);
                }
                // A missing or "normal" type hides the label.
                if (!TextUtils.isEmpty(chatRechargeOption.type) && !"normal".equals(chatRechargeOption.type)) {
                    if ("first_recharge".equals(chatRechargeOption.type)) {
                        rechargeLabel.setText(StringResources.first_recharge);
                    } else if ("coin_card".equals(chatRechargeOption.type)) {
                        // Tag "month" selects the monthly image and label; any other tag gets the
                        // weekly ones.
                        Glide.with(getContext()).load("month".equals(chatRechargeOption.tag) ? DrawableIds.ic_store_monthcard_coins : DrawableIds.ic_store_weekcard_coins)
                                .into(coinImage);
                        rechargeLabel.setText("month".equals(chatRechargeOption.tag) ? AppUtils.getAppContext().getString(StringResources.monthly_card) : AppUtils.getAppContext().getString(StringResources.weekly_card));
                        rechargeLabel.setVisibility(View.VISIBLE);

                        realPriceText.setBackgroundResource(DrawableIds.bg_recharge_card_item_get);
                        realPriceText.setTextColor(colorDark);
                        // A worn card shows its days left and either a claim button or a greyed
                        // done state, matching the click handling in onOptionClick.
                        if (chatRechargeOption.isWearing()) {
                            durationLeft.setVisibility(View.VISIBLE);
                            durationLeft.setText(String.format(Locale.US, getContext().getString(StringResources.xx_day_left), chatRechargeOption.leftDuration));
                            if (chatRechargeOption.dailyStatus) {
                                realPriceText.setText(StringResources.get);
                            } else {
                                realPriceText.setText(StringResources.done);
                                realPriceText.setBackgroundResource(DrawableIds.bg_recharge_card_item_got);
                                realPriceText.setTextColor(colorGray);
                            }
                        } else if ("pending".equals(chatRechargeOption.buyStatus)) {
                            realPriceText.setText(StringResources.payment_pending);
                        }
                        // The card's extra line shows coins per day, and the return skips the
                        // label handling below.
                        extraCoinNum.setVisibility(View.VISIBLE);
                        extraCoinNum.setText(String.format(Locale.US, getContext().getString(StringResources.xx_coins_per_day), chatRechargeOption.dailyCoin));
                        return;
                    } else if ("in_house".equals(chatRechargeOption.type)) {
                        rechargeLabel.setText("In House");
                    } else {
                        // Unknown types hide the label and return before it is made visible.
                        rechargeLabel.setVisibility(View.INVISIBLE);
                        return;
                    }
                    rechargeLabel.setVisibility(View.VISIBLE);
                } else {
                    rechargeLabel.setVisibility(View.INVISIBLE);
                }
            }
        }

        public CoinPlanViewHolder(View itemView) {
            super(itemView);
            coinImage = (ImageView) findView(ViewIds.iv_coin_image);
            rechargeLabel = (TextView) findView(ViewIds.tv_recharge_label);
            coinNumText = (TextView) findView(ViewIds.tv_coin_num);
            extraCoinNum = (TextView) findView(ViewIds.tv_extra_coin_num);
            durationLeft = (TextView) findView(ViewIds.tv_duration_left);
            realPriceText = (TextView) findView(ViewIds.tv_price);
            // Only the first holder resolves the colours; later holders reuse the static values.
            if (colorDark == 0) {
                colorDark = getContext().getResources().getColor(ColorRes2.color_333333);
            }
            if (colorGray == 0) {
                colorGray = getContext().getResources().getColor(ColorRes2.color_999999);
            }
        }
    }

    @Override
    public void onGetCoinSuccess() {
        // After coins are claimed the list and balance are reloaded through doRefresh.
        doRefresh();
    }

    @Override
    public void onLoadBalance(long balance) {
        super.onLoadBalance(balance);
        this.balance = balance;
    }

    @Override
    public void onVerifyPayPreparedOrderEnableComplete(boolean enable) {
        // The button is only shown, never hidden here, and only while the fragment is attached.
        if (enable && getActivity() != null ) {
            View button = contentView.findViewById(ViewIds.btn_buy_coins);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new OpenPreparedOrdersClickListener(this));
        }
    }

    /**
     * Updates the field and balance text directly without going through super.onLoadBalance.
     */
    public void setBalance(long balance) {
        this.balance = balance;
        if (balanceText != null) {
            balanceText.setText(RechargePresenter.formatBalance(balance));
        }
    }

    @Override
    public void logEvent(String eventName, Bundle eventData) {
        // A null bundle is passed on unchanged.
        if (eventData != null && !TextUtils.isEmpty(channel)) {
            eventData.putString("scene_channel", channel);
        }
        super.logEvent(eventName, eventData);
    }

    @Override
    public void showPendingPurchase(int num) {
        // The same bundle carrying the count is given to the click listener and to the tracked
        // event.
        Bundle bundle = new Bundle();
        bundle.putInt("num",num);
        String text = PaymentRemoteConfig.getInstance().getPendingText(LanguageManager.getInstance().getUiLanguage());
        // The remote text for the UI language is used as a format string with the count as its
        // argument.
        pendingPurchaseButton.setText(String.format(text,num));
        pendingPurchaseButton.setOnClickListener(new ShowPendingListClickListener(this, bundle));
        pendingPurchaseButton.setVisibility(View.VISIBLE);
        Analytics.getInstance().track("show_recharge_pending_tips",bundle);
    }
}
