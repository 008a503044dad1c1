/*
 * Holds the recharge screen's running balance and a PaymentPresenter model whose service the
 * fragment uses for its requests. fillPriceInfo asks the billing manager for store prices, writes
 * them into the options, and then hands them to the view through onRefreshDataSet. addBalance
 * likewise pushes each new total to onLoadBalance. formatBalance is the shared coin formatter used
 * for both the balance and per-option coin counts.
 */
package com.brivotec.payment.ui.recharge;

import com.brivotec.payment.domain.RechargeOption;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshMvpView;

import app.parser.AppUtils;
import net.valnelor.parse.ResponseParser;
import payment.presenter.PaymentPresenter;
import payment.parser.RechargeInfoParser;
import payment.model.RechargeInfo;
import app.recharge.presenter.BillingManager;
import app.purchase.ParamsCallback;
import app.purchase.PaymentMarker;
import app.purchase.PurchaseManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class RechargePresenter extends SafePresenter<RechargePresenter.RechargeRefreshMvpView> {
    /**
     * Starts at 0 and changes only through addBalance.
     */
    public long balance;
    public PaymentPresenter model = new PaymentPresenter();

    /**
     * Returns without notifying the view when there is no purchase marker or no options. Otherwise
     * the view is updated once the billing query calls back.
     */
    public void fillPriceInfo(List<RechargeOption> options) {
        if (PurchaseManager.INSTANCE.marker == null) {
            return;
        }

        if (AppUtils.isEmptyCollection(options)) {
            return;
        }

        ArrayList<String> productIds = new ArrayList<>();
        for (RechargeOption option : options) {
            productIds.add(option.skuId);
        }

        PaymentMarker marker = PurchaseManager.INSTANCE.marker;
        ParamsCallback callback = new ParamsCallback() {
            @Override
            public void accept(Map<String, String> prices, String currency) {
                for (RechargeOption option : options) {
                    // Options without an entry in the price map keep a null code, so the view
                    // holder falls back to formatting price and currency. For example, prices
                    // {"a":"$0.99"} with currency "USD" gives code "$0.99" and label "$0.99 USD".
                    option.code = prices.get(option.skuId);
                    if (option.code != null) {
                        option.priceLabel = option.code + " " + currency;
                    }
                }

                RechargePresenter.this.getView().onRefreshDataSet(options);
            }
        };
        String subs = "inapp";
        ((BillingManager) marker).connectAndQuery(productIds, callback, subs);
    }

    public ResponseParser<RechargeInfo, JSONObject> createPriceRequest() {
        return new RechargeInfoParser();
    }

    /**
     * Uses US grouping symbols whatever the device locale, so 1234567 becomes "1,234,567".
     */
    public static String formatBalance(long balance) {
        BigDecimal decimal = new BigDecimal(balance);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        String pattern = ",###,###";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        return decimalFormat.format(decimal);
    }

    /**
     * Each call reports the new total, so a negative amount lowers the shown balance.
     */
    public void addBalance(long amount) {
        this.balance += amount;
        getView().onLoadBalance(balance);
    }

    public interface RechargeRefreshMvpView extends RefreshMvpView<RechargeOption> {
        void onVerifyTransferEnableComplete(boolean ret);
        void onVerifyPayPreparedOrderEnableComplete(boolean ret);
        void onLoadFailed();
        void onLoadPendingCount(int pending);
        void onLoadBalance(long balance);
        void onQueryGifts(String skuId, JSONObject data);
    }
}
