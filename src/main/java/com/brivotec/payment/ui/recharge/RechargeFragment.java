/*
 * Shows recharge options in a three-column grid and sends the user to PaymentsActivity with the
 * chosen option. Each onResume asks the presenter's model service for plans, transfer authority
 * and prepared-order authority. The presenter reports results back through the
 * RechargeRefreshMvpView methods, which fill the adapter, show the balance, reveal the
 * pending-purchase button and toggle the transfer icon. A progress dialog opened during setup
 * stays up until the first data or failure callback. initWidgets attaches the presenter and
 * registers for EventBus PaymentOrder events. onDestroyView undoes both and cancels the delayed
 * showGiftDialog call.
 */
package com.brivotec.payment.ui.recharge;

import d.a.net.parse.JsonObjectParser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsActivity;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.ui.widgets.TextDrawableView;

import app.parser.AppUtils;
import common.lib.payment.ColorRes;
import common.lib.payment.DimenRes;
import common.lib.payment.IdRes2;
import common.lib.payment.LayoutIds;
import app.res.StringRes2;
import payment.api.PaymentApi;
import payment.config.PaymentPromotionConfig;
import payment.config.PaymentRemoteConfig;
import payment.order.PaymentOrder;
import payment.recharge.dialog.PaySuccessDialog;
import payment.recharge.dialog.PrizeSuccessDialog;
import app.recharge.presenter.EmptyStateRenderer;
import app.recharge.presenter.FinishClickListener;
import app.recharge.presenter.LayoutHeightAnimatorListener;
import app.recharge.presenter.PayPreparedOrderEnableCallback;
import app.recharge.presenter.PendingListClickListener;
import app.recharge.presenter.RechargeLoadCallback;
import app.recharge.presenter.RechargeRecordsClickListener;
import app.recharge.presenter.RechargeSingleton;
import app.recharge.presenter.TransferEnableCallback;
import app.recharge.presenter.TransferSearchClickListener;
import app.purchase.PurchaseManager;
import app.util2.ToastUtils;
import app.event.Analytics;
import app.language.LanguageManager;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import d.a.l1.click.decoration.GridSpacingDecoration;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RechargeFragment extends RefreshFragment implements RechargePresenter.RechargeRefreshMvpView {
    /**
     * Created in initAdapter. Its items are treated as RechargeOption by getSkuIds and the click
     * listener.
     */
    public OptionAdapter adapter;
    /**
     * Set by the hosting activity before the fragment is added. It gates the transfer-authority
     * request, and the transaction icon is shown only if both this and the server result are true.
     */
    public boolean transferEnable;
    public FrameLayout bannerContainer;
    public TextView titleText;
    public ImageView backButton;
    public ImageView transactionImage;
    /**
     * Attached in initWidgets and detached in onDestroyView. Its model supplies the PaymentApi
     * service for every request made here.
     */
    public RechargePresenter presenter = new RechargePresenter();
    /**
     * Posts only to the main looper. onDestroyView clears it so a delayed showGiftDialog cannot
     * run after the view is gone.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so onRefreshDataSet can remove an earlier post before scheduling it
     * again.
     */
    public Runnable refreshRunnable = this::showGiftDialog;

    public ProgressDialog progressDialog;

    public TextDrawableView pendingPurchaseButton;

    /**
     * Sends no request when the flag is false, so the icon keeps its layout state. Otherwise the
     * result is handled by a TransferEnableCallback bound to the presenter.
     */
    public void checkTransferEnable() {
        if (transferEnable) {
            ((PaymentApi) presenter.model.getService()).getTransferAuthority()
                    .enqueue(new JsonObjectParser<>(new TransferEnableCallback(presenter), net.valnelor.parse.StatusParser.INSTANCE));
        }
    }

    /**
     * Load-more is disabled for this screen, so this only ends the refresh state.
     */
    @Override
    public void doLoadMore() {
        finishRefresh();
    }

    /**
     * Runs on every onResume. The response goes through the presenter's RechargeInfoParser and a
     * RechargeLoadCallback bound to the presenter.
     */
    @Override
    public void doRefresh() {
        ((PaymentApi) presenter.model.getService()).getRechargePlans()
                .enqueue(new JsonObjectParser<>(new RechargeLoadCallback(presenter), presenter.createPriceRequest()));
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_recharge_option_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Set before the base setup runs, together with setLoadMoreEnabled(false) below.
        loadMoreDisabled = true;
        super.initWidgets(savedInstanceState);
        // Views are looked up only after super.initWidgets. The presenter is attached and EventBus
        // registered last, so callbacks and events arrive with all views bound.
        bindTitleAndButtons();
        recyclerView.setLayoutManager(createLayoutManager2());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLoadMoreEnabled(false);
        ViewStub viewStub = (ViewStub) findViewById(IdRes2.vs_empty);
        recyclerView.setEmptyView(viewStub);
        EmptyStateRenderer emptyStateRenderer = new EmptyStateRenderer(this);
        // also hands the renderer to the recycler's wrapper adapter, when it has one
        recyclerView.setOnEmptyViewInflateListener(emptyStateRenderer);

        // Only runs above Lollipop, so API 21 and lower keep the default status bar colour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(getActivity(), getResources().getColor(ColorRes.recharge_status_bar_color));
        }

        bindBalanceViews();
        // Stays open until onRefreshDataSet or onLoadFailed dismisses it.
        showProgressDialog();

        presenter.attach(getActivity(), this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initAdapter() {
        adapter = new OptionAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda casts each clicked item to RechargeOption before passing it to onOptionClick.
        adapter.listener = (item, position) -> onOptionClick((RechargeOption) item, position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending post, including the delayed showGiftDialog.
        handler.removeCallbacksAndMessages(null);
        RechargeSingleton.getInstance();
        // Balances the register in initWidgets. EventBus rejects a second register of the same
        // subscriber, which would otherwise happen when the view is recreated.
        EventBus.getDefault().unregister(this);
        presenter.detach();
    }

    /**
     * Delivered on the main thread. The order's time value is added to the balance, which
     * refreshes the balance text through onLoadBalance. No success dialog is shown when the order
     * is enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentOrder order) {
        // 添加额外的金币数量
        this.presenter.addBalance(order.time);

        if (order.enabled) {
            return;
        }

        RechargeSingleton.getInstance();
        AppUtils.showDialog(new PaySuccessDialog(getActivity(), order.title));
    }

    /**
     * A non-null JSON payload selects the prize dialog with that data. A null payload selects the
     * plain payment-success dialog for the sku.
     */
    @Override
    public void onQueryGifts(String skuId, JSONObject error) {
        if (error != null) {
            AppUtils.showDialog(new PrizeSuccessDialog(getActivity(), skuId, error));
            return;
        }

        AppUtils.showDialog(new PaySuccessDialog(getActivity(), skuId));
    }

    /**
     * All three requests are sent again on every resume, so the plans and authorities are fresh
     * after returning from PaymentsActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        doRefresh();
        checkTransferEnable();
        ((PaymentApi) presenter.model.getService()).prepareAuthority()
                .enqueue(new JsonObjectParser<>(new PayPreparedOrderEnableCallback(presenter), net.valnelor.parse.StatusParser.INSTANCE));
    }

    /**
     * Keeps the adapter's item order. Returns an empty list when no options are loaded.
     */
    public final ArrayList<String> getSkuIds() {
        ArrayList<String> skuIds = new ArrayList<>();
        for (RechargeOption option : (List<RechargeOption>) adapter.items) {
            skuIds.add(option.skuId);
        }

        return skuIds;
    }

    @Override
    public void onLoadBalance(long balance) {
        // For example, 1234567 shows as "1,234,567".
        balanceText.setText(RechargePresenter.formatBalance(balance));
        finishRefresh();
    }

    public TextView balanceText;

    public void bindBalanceViews() {
        balanceText = (TextView) findViewById(IdRes2.balance_text);
        pendingPurchaseButton = (TextDrawableView) findViewById(IdRes2.pending_purchase_btn);
        // Hidden until onLoadPendingCount reports a positive count.
        pendingPurchaseButton.setVisibility(View.GONE);

        bannerContainer = (FrameLayout) findViewById(IdRes2.recharge_banner_container);
        RechargeSingleton.getInstance();
    }

    public void logEvent(String event, Bundle params) {
        // A null params bundle is replaced by Bundle.EMPTY, so analytics never receives null.
        if (params == null) {
            Analytics.getInstance().logEvent(event, Bundle.EMPTY);
            return;
        }

        Analytics.getInstance().logEvent(event, params);
    }

    public void onOptionClick(RechargeOption item, int position) {
        // Repeated taps within the fast-click window are ignored.
        if (AppUtils.isFastClick()) {
            return;
        }

        boolean bonus = item.bonus == 1;
        // A bonus item (bonus 1) whose sku is flagged true in the promotion config, or any
        // disabled item, shows the limit toast instead of opening payment. For example, bonus 1
        // with the flag false and enabled true passes through.
        if ((bonus && PaymentPromotionConfig.getInstance().getBoolean(item.skuId, false)) || (!item.enabled)) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringRes2.promotion_limit_tips);
            return;
        }

        // 所有商品的skuIds带入商品详情
        item.productIds = getSkuIds();

        Bundle params = new Bundle();
        params.putString("sku_id", item.skuId);
        params.putString("sku_price", String.valueOf(item.price));
        // String.valueOf turns a null currency into the text "null".
        params.putString("sku_currency", String.valueOf(item.currency));
        logEvent("click_recharge_amount", params);

        // The fragment must still be attached; getActivity() is used without a null check.
        Activity activity = getActivity();
        Intent intent = new Intent(activity, PaymentsActivity.class);
        intent.putExtra("option_item_key", item);
        activity.startActivity(intent);
    }

    /**
     * Despite the name, it hands the current sku ids under key "gp" to
     * PurchaseManager.restoreState and shows nothing itself.
     */
    public void showGiftDialog() {
        Bundle params = new Bundle();
        params.putStringArrayList("gp", getSkuIds());
        PurchaseManager.INSTANCE.restoreState(getActivity(), params);
    }

    /**
     * Called both for a request failure and for an empty plan list. It clears the grid, shows a
     * toast and closes the progress dialog.
     */
    @Override
    public void onLoadFailed() {
        finishRefresh();
        adapter.clear();
        adapter.notifyDataSetChanged();

        String text = getString(StringRes2.payment_recharge_plan_load_failed);
        ToastUtils.showToast(AppUtils.getAppContext(), text, Toast.LENGTH_SHORT);
        AppUtils.dismissDialog(progressDialog);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        int space = (int) getResources().getDimension(DimenRes.recharge_grid_space);
        // The column count of 3 matches the span count in createLayoutManager2.
        return new GridSpacingDecoration(3, space, true);
    }

    @Override
    public void onVerifyTransferEnableComplete(boolean ret) {
        this.transactionImage.setVisibility((this.transferEnable && ret) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVerifyPayPreparedOrderEnableComplete(boolean ret) {

    }

    @Override
    public void onLoadPendingCount(int pending) {
        // Zero or negative counts hide the button.
        if (pending > 0) {
            showPendingPurchase(pending);
        } else {
            pendingPurchaseButton.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is always refilled and the dialog closed first. An empty list then goes to
     * onLoadFailed. A non-empty or null list schedules showGiftDialog 1000 ms later, replacing any
     * earlier post, so quick repeated refreshes produce one call.
     */
    @Override
    public void onRefreshDataSet(List<RechargeOption> options) {
        adapter.clear();
        adapter.addAll(options);
        finishRefresh();
        AppUtils.dismissDialog(progressDialog);

        if (options != null && options.size() == 0) {
            onLoadFailed();
        } else {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 1000);
        }
    }

    public void setTransferEnable(boolean transferEnable) {
        this.transferEnable = transferEnable;
    }

    public RecyclerView.LayoutManager createLayoutManager2() {
        // Three columns, matching createItemDecoration.
        return new GridLayoutManager(getActivity(), 3);
    }

    public void bindTitleAndButtons() {
        titleText = (TextView) findViewById(IdRes2.title_textview);
        titleText.setText(StringRes2.payment_recharge);
        backButton = (ImageView) findViewById(IdRes2.back_button);
        // Both click listeners below, like this one, receive the fragment itself.
        backButton.setOnClickListener(new FinishClickListener(this));

        transactionImage = (ImageView) findViewById(IdRes2.transaction_image);
        transactionImage.setOnClickListener(new TransferSearchClickListener(this));
        ImageView detailImage = (ImageView) findViewById(IdRes2.detail_image);
        detailImage.setOnClickListener(new RechargeRecordsClickListener(this));
    }

    public void showProgressDialog() {
        // Replaces the previous dialog reference on each call.
        progressDialog = new ProgressDialog(getActivity());
        AppUtils.showDialog(progressDialog);
    }



    /**
     * The caption comes from a remote-config format string for the current UI language, filled
     * with num; for example, a format of "%d pending" with num 2 gives "2 pending". The same
     * bundle feeds the click listener and the analytics event.
     */
    public void showPendingPurchase(int num) {
        Bundle params = new Bundle();
        params.putInt("num", num);
        ViewGroup.LayoutParams layoutParams = this.pendingPurchaseButton.getLayoutParams();
        String uiLanguage = LanguageManager.getInstance().getUiLanguage();

        String text = PaymentRemoteConfig.getInstance().getPendingText(uiLanguage);
        String value = String.format(text, num);
        this.pendingPurchaseButton.setText(value);
        this.pendingPurchaseButton.setOnClickListener(new PendingListClickListener(this, params));
        this.logEvent("show_recharge_pending_tips", params);

        // A button that has not been measured yet (height 0, as when it is GONE) animates up to 60
        // dp instead.
        int maxHeight = (pendingPurchaseButton.getMeasuredHeight() <= 0) ? AppUtils.dpToPx(60.0F) : pendingPurchaseButton.getMeasuredHeight();
        // Grows from 0 to the target height over 300 ms. The update listener receives the button's
        // layout params to resize it.
        ValueAnimator animator = ValueAnimator.ofInt(0, maxHeight);
        animator.setDuration(300);
        LayoutHeightAnimatorListener listener = new LayoutHeightAnimatorListener(this, layoutParams);
        animator.addUpdateListener(listener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible only when the animation starts, so it is never shown at full height
                // before growing.
                pendingPurchaseButton.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Inflates one item layout for every view type.
     */
    public static class OptionAdapter extends ItemAdapter {

        @NonNull
        public OptionViewHolder createOptionViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = inflate(LayoutIds.recharge_option_list_item, parent);
            return new OptionViewHolder(rootView);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createOptionViewHolder(parent, viewType);
        }
    }

    public static class OptionViewHolder extends ItemViewHolder<RechargeOption> {
        public TextView coinNumText;
        public TextView realPriceText;
        public TextView proLabel;
        public TextView labelText;

        public OptionViewHolder(View itemView) {
            super(itemView);
            coinNumText = (TextView) findView(IdRes2.coin_num_text);
            realPriceText = (TextView) findView(IdRes2.real_price_text);

            proLabel = (TextView) findView(IdRes2.label_pro);
            labelText = (TextView) findView(IdRes2.label_text);
        }

        @Override
        public void attachItem(RechargeOption item, int position) {
            super.attachItem(item, position);
            // The coin count comes from the sequence field, for example 5000 shows as "5,000".
            String coinNum = RechargePresenter.formatBalance(item.sequence);
            coinNumText.setText(coinNum);

            String price = null;
            // Without a store price string, price is formatted from the currency code with US
            // symbols, for example 0.99 with USD gives "$0.99". An empty or null currency gives a
            // plain number; otherwise the code must be a valid ISO 4217 code or
            // Currency.getInstance throws.
            if (TextUtils.isEmpty(item.code) && TextUtils.isEmpty(item.currency)) {
                price = NumberFormat.getNumberInstance(Locale.US).format(item.price);
            } else if (TextUtils.isEmpty(item.code)) {
                Currency currency = Currency.getInstance(item.currency);
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setCurrency(currency);
                price = format.format(item.price);
            } else {
                // A store-supplied price string is shown exactly as given.
                price = item.code;
            }

            realPriceText.setText(price);
            // Bonus 0 hides both labels, 2 shows the fixed "In House" text, and 1 shows the item's
            // name as the promo label, hidden when empty.
            if (item.bonus == 0) {
                labelText.setVisibility(View.GONE);
                proLabel.setVisibility(View.GONE);
            }

            if (item.bonus == 2) {
                labelText.setVisibility(View.VISIBLE);
                proLabel.setVisibility(View.GONE);
                labelText.setText("In House");
            }

            if (item.bonus == 1) {
                labelText.setVisibility(View.GONE);
                String labelName = item.name;
                proLabel.setVisibility(!TextUtils.isEmpty(labelName) ? View.VISIBLE : View.GONE);
                proLabel.setText(TextUtils.isEmpty(labelName) ? "" : labelName);
            }
        }
    }
}
