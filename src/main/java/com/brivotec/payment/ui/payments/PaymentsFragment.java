/*
 * Shows the payment methods available for one RechargeOption and starts a payment for the method
 * the user picks. initWidgets binds the header, price and description views, attaches a
 * PaymentPresenter with this fragment as its view, and hands the option's product ids to
 * PurchaseManager. It then calls doRefresh, which asks the presenter to load methods, and
 * onRefreshDataSet replaces the adapter's rows with the result. The adapter's click listener is
 * bound to this fragment, and onPaymentMethodClicked either opens a sub-method dialog or starts
 * the payment directly. The presenter is attached in initWidgets and detached in onDestroyView.
 */
package com.brivotec.payment.ui.payments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.google.android.material.snackbar.Snackbar;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.ui.fragments.RefreshFragment;

import app.util2.ToastUtils;
import app.event.Analytics;
import app.language.LanguageManager;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.parser.AppUtils;
import d.a.d0.order.GatewayOption;
import app.purchase.PurchaseManager;
import core.app.payment.IdRes2;
import core.app.payment.LayoutIds;
import app.res.StringRes2;
import payment.config.PaymentRemoteConfig;
import payment.recharge.dialog.LoadFailedViewBinder;
import payment.recharge.dialog.NavigateBackClickListener;
import payment.recharge.dialog.PaymentPresenter;
import payment.recharge.dialog.PaymentsMethodListener;
import payment.recharge.dialog.RechargeMethodDialog;
import payment.recharge.dialog.RechargeSubMethodSelection;

import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
public class PaymentsFragment extends RefreshFragment implements PaymentsRefreshMvp {
    public TextView titleView;
    public TextView priceView;
    public TextView descriptionView;
    public RechargeOption rechargeOption;
    public PaymentMethodAdapter adapter;
    public PaymentPresenter presenter;
    /**
     * Bound to the main looper; every pending callback on it is removed in onDestroyView.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sets the option straight on the field rather than in arguments. initWidgets dereferences it,
     * so fragments must be built here with a non-null option.
     */
    public static PaymentsFragment newInstance(RechargeOption rechargeOption) {
        PaymentsFragment paymentsFragment = new PaymentsFragment();
        paymentsFragment.rechargeOption = rechargeOption;
        return paymentsFragment;
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_payment_list;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Load-more is switched off both through this flag, set ahead of the base setup, and on
        // the recycler a few lines below.
        this.loadMoreDisabled = true;
        super.initWidgets(bundle);
        this.titleView = (TextView) findViewById(IdRes2.title_textview);
        this.titleView.setText(StringRes2.payments_title);
        this.findViewById(IdRes2.back_button).setOnClickListener(new NavigateBackClickListener(this));
        this.recyclerView.setLoadMoreEnabled(false);
        ViewStub emptyView = (ViewStub) findViewById(IdRes2.vs_empty);
        this.recyclerView.setEmptyView(emptyView);

        // bind load fail view
        EndlessRecyclerView endlessRecyclerView = this.recyclerView;
        // The same binder is given to the recycler, which hands it to its footer too.
        LoadFailedViewBinder viewBinder = new LoadFailedViewBinder(this);
        endlessRecyclerView.setOnEmptyViewInflateListener(viewBinder);

        // init presenter
        this.presenter = createPresenter();
        // The presenter must exist and be attached before doRefresh at the end of this method
        // calls loadRechargeOption on it.
        this.presenter.attach(getActivity(), this);

        // pass the option's product ids to the sku loader
        FragmentActivity activity = getActivity();
        ArrayList<String> productIds = this.rechargeOption.productIds;
        Bundle skuBundle = new Bundle();
        skuBundle.putStringArrayList("gp", productIds);
        PurchaseManager.INSTANCE.restoreState(activity, skuBundle);
        this.priceView = (TextView) this.findViewById(IdRes2.price_text);
        String price = this.rechargeOption.priceLabel;
        // A null or empty label falls back to the option's own price formatted with factor 1.0.
        if (TextUtils.isEmpty(price)) {
            price = this.formatPrice(1.0f);
        }
        this.priceView.setText(price);
        this.descriptionView = (TextView) this.findViewById(IdRes2.description_text);
        PaymentRemoteConfig config = PaymentRemoteConfig.getInstance();
        String uiLanguage = LanguageManager.getInstance().getUiLanguage();
        String defaultDescription = config.context.getString(StringRes2.payment_description);
        // Remote config supplies the bottom text for the current UI language under
        // "payment_bottom_text", with the bundled payment_description string as the default.
        this.descriptionView.setText(config.getTextOrDefault(uiLanguage, "payment_bottom_text", defaultDescription));

        this.doRefresh();
        this.presenter.showLoading();
    }

    @Override
    public void initAdapter() {
        this.adapter = new PaymentMethodAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // The click listener is set on the adapter after it is attached to the recycler, and it
        // holds this fragment.
        this.adapter.listener = new PaymentsMethodListener(this);
    }

    public void trackEvent(String eventName, Bundle bundle) {
        // A null bundle is swapped for Bundle.EMPTY, so Analytics receives a non-null bundle on
        // both paths.
        if (bundle == null) {
            Analytics.getInstance().track(eventName, Bundle.EMPTY);
        } else {
            Analytics.getInstance().track(eventName, bundle);
        }
    }

    @Override
    public void doRefresh() {
        this.presenter.loadRechargeOption(this.rechargeOption);
    }

    @Override
    public void doLoadMore() {
        // Load-more is disabled here, so a stray load-more request just ends any refresh in
        // progress.
        this.finishRefresh();
    }

    /**
     * Public factory for the presenter, called once from initWidgets; a subclass can override it
     * to supply another presenter.
     */
    public PaymentPresenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public void onRefreshDataSet(List<GatewayOption> dataSet) {
        // Clearing first means each result replaces the rows rather than adding to them.
        this.adapter.clear();
        this.adapter.addAll(dataSet);
        this.finishRefresh();
    }

    @Override
    public void onPaySuccess() {
    }

    @Override
    public void onPayCanceled() {
    }

    @Override
    public void onPayFailed(String msg) {
        String toastMsg = "Pay Failed";
        // TextUtils.isEmpty treats null as empty, so both null and "" fall back to "Pay Failed";
        // the toast uses the application context.
        if (!TextUtils.isEmpty(msg)) {
            toastMsg = msg;
        }
        ToastUtils.showToast(AppUtils.getAppContext(), toastMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPayDoneButNotSuccessful() {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until the user taps the OK
        // action, whose click only dismisses it.
        Snackbar snackbar = Snackbar.make(this.recyclerView, this.getString(StringRes2.pay_done_but_not_success_tips), -2);
        snackbar.setAction(getString(StringRes2.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        snackbar.show();
    }

    public String formatPrice(float factor) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217,
        // and NullPointerException for null.
        Currency rechargeCurrency = Currency.getInstance(rechargeOption.currency);
        // Locale.US fixes the grouping and decimal point whatever the device locale, and the ISO
        // code is appended after a space. For example, price 4.99 in USD with factor 1.0 gives
        // "$4.99 USD".
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(rechargeCurrency);
        return format.format(this.rechargeOption.price * factor) + " " + rechargeCurrency.getCurrencyCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching pairs with the attach in initWidgets; the null token removes every pending
        // callback and message on the handler.
        this.presenter.detach();
        this.handler.removeCallbacksAndMessages(null);
    }

    public void onPaymentMethodClicked(final GatewayOption gatewayOption) {
        Bundle bundle = new Bundle();
        // The subtitle is URL-encoded with the one-argument URLEncoder.encode before it is tracked
        // as the "method" parameter.
        bundle.putString("method", URLEncoder.encode(gatewayOption.subtitle));
        this.trackEvent("click_recharge_method", bundle);
        // Methods with children open a RechargeMethodDialog whose selection callback is
        // RechargeSubMethodSelection. Leaf methods go straight to the presenter, with null passed
        // as the sub-method.
        if (gatewayOption.hasChildren()) {
            this.showPaymentDialog(gatewayOption, new RechargeSubMethodSelection(this, gatewayOption));
        } else {
            presenter.startPayment(getActivity(), gatewayOption, rechargeOption, null);
        }
    }

    public void showPaymentDialog(GatewayOption option, RechargeMethodDialog.SubMethodSelectedCallback callback) {
        RechargeMethodDialog methodDialog = new RechargeMethodDialog(this.getActivity(), option, callback);
        methodDialog.show();
    }

    /**
     * Binds one GatewayOption row: the subtitle as the label, the title as the icon image source,
     * a more arrow for methods with children, and a discount badge.
     */
    public static class PaymentMethodViewHolder extends ItemViewHolder<GatewayOption> {
        public TextView titleText;
        public ImageView moreImage;
        public ImageView iconImage;
        public TextView discountText;

        public PaymentMethodViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) findView(IdRes2.payment_title_text);
            moreImage = (ImageView) findView(IdRes2.more_image);
            iconImage = (ImageView) findView(IdRes2.payment_icon);
            discountText = (TextView) findView(IdRes2.recharge_discount_text);
        }

        @Override
        public void attachItem(GatewayOption item, int position) {
            super.attachItem(item, position);
            this.titleText.setText(item.subtitle);
            // INVISIBLE rather than GONE keeps the arrow's space in the layout.
            this.moreImage.setVisibility(item.hasChildren() ? View.VISIBLE : View.INVISIBLE);
            if (!TextUtils.isEmpty(item.title)) {
                this.iconImage.setVisibility(View.VISIBLE);
                // Glide loads the title string as the image source into the icon, using the
                // application context.
                Glide.with(AppUtils.getAppContext()).load(item.title).into(this.iconImage);
            } else {
                this.iconImage.setVisibility(View.GONE);
            }
            // setup discount
            boolean multipleDescountStyle = AppUtils.isNotEmptyCollection(item.children);
            float discount = item.discount;
            int defaultCode = PaymentPresenter.DEFAULT_CODE;
            NumberFormat format = NumberFormat.getPercentInstance(Locale.US);
            format.setMaximumFractionDigits(2);
            // discount is a price multiplier: 0.85 gives 1 - 0.85 = 0.15, shown as "15%" with at
            // most two fraction digits.
            String discountPercent = format.format(1 - discount);
            Context context = AppUtils.getAppContext();
            String template = multipleDescountStyle ?
                    context.getString(StringRes2.payment_up_to_off) :
                    context.getString(StringRes2.payment_off);
            String discountStr = "";
            // A discount of 1.0 or more leaves the string empty, and the badge is then hidden with
            // GONE.
            if (discount < 1.0f) {
                discountStr = String.format(Locale.US, template, discountPercent);
            }
            this.discountText.setVisibility(TextUtils.isEmpty(discountStr) ? View.GONE : View.VISIBLE);
            this.discountText.setText(discountStr);
        }
    }

    /**
     * This ItemAdapter subclass ignores viewType in onCreateViewHolder, so every row is a
     * PaymentMethodViewHolder inflated from payment_item.
     */
    public static class PaymentMethodAdapter extends ItemAdapter {

        @NonNull
        public PaymentMethodViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PaymentMethodViewHolder(inflate(LayoutIds.payment_item, parent));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }
    }
}
