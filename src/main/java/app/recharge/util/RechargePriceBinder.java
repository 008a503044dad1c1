/*
 * Fills the price label and the name label for one recharge option when the billing manager
 * reports store prices. The views are held weakly, so nothing is drawn if either view has been
 * collected by the time onSkuPricesLoaded runs. Both price maps are looked up by the option's sku
 * id, and accept does nothing.
 */
package app.recharge.util;

import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;

import app.recharge.presenter.BillingManager;
import app.util3.AppUtils;
import app.common.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class RechargePriceBinder implements BillingManager.SkuDetailsCallback {
    public final WeakReference<TextView> priceView;
    public final WeakReference<TextView> nameView;
    public final AlaskaRechargeOption option;

    public RechargePriceBinder(TextView priceView, TextView nameView, AlaskaRechargeOption option) {
        // Weak references keep this callback from holding the views in memory while a price
        // request is still pending.
        this.priceView = new WeakReference<>(priceView);
        this.nameView = new WeakReference<>(nameView);
        this.option = option;
    }

    @Override
    public void accept(Map<String, String> skuPrices, String skuCurrencyType) {

    }

    @Override
    public void onSkuPricesLoaded(Map<String, String> skuPrices, String skuCurrencyType, Map<String, Long> skuPriceAmounts) {
        TextView priceView = this.priceView.get();
        TextView nameView = this.nameView.get();
        // Both views must still exist. If either has been collected, the call returns without
        // touching the views or option.priceLabel.
        if (priceView != null && nameView != null) {
            String skuPrice = skuPrices.get(option.skuId);
            Long skuPriceAmount = skuPriceAmounts.get(option.skuId);
            if (skuPriceAmount != null) {
                // The original price: the store amount divided by the option's discount and then by
                // a million. With a discount of 1, 4990000 becomes 4.99.
                float skuPriceAmountFloat = skuPriceAmount.longValue() / option.discount / 1E06F;
                String skuPriceAmountWithCurrency = AppUtils.formatCurrency(skuCurrencyType, skuPriceAmountFloat);
                priceView.setText(skuPriceAmountWithCurrency);
            }
            // Set whether or not an amount was found; a null skuPrice leaves the label unchanged.
            if (skuPrice != null) {
                // The label is the store price text, then a space, then the currency code.
                option.priceLabel = CommonUtils.concatTriple(skuPrice, " ", skuCurrencyType);
            }
            // nameView gets the store price text as it comes, which is null when skuPrices has no
            // entry for this sku id.
            nameView.setText(skuPrice);
        }
    }
}
