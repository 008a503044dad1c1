package app.iap.price;

import android.text.TextUtils;

import app.model2.ChatRecord;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Formats the store price of a subscription plan. The SKU query fills the plan with the store's
 * price text (coverUrl), its amount in micros (durationMs) and the currency code (url); the amount
 * is formatted in that currency when both are known, else the store's price text is shown.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static CharSequence formatPrice(ChatRecord plan) {
        if (plan == null) {
            return "";
        }
        if (plan.durationMs != null && !TextUtils.isEmpty(plan.url)) {
            try {
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setCurrency(Currency.getInstance(plan.url));
                return format.format(plan.durationMs / 1000000.0d);
            } catch (IllegalArgumentException e) {
                // not an ISO 4217 code: fall back to the store's own text
            }
        }
        return plan.coverUrl == null ? "" : plan.coverUrl;
    }
}
