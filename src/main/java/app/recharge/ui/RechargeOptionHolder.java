/*
 * Binds a recharge option to a list row: coin count, the price to pay, a struck-through original
 * price derived from the discount, a lock icon and a remaining gift count. attachItem ignores any
 * option that is not an AlaskaRechargeOption, and subclasses extend bindOption to add styling.
 * Prices use US number formatting with the option's own currency.
 */
package app.recharge.ui;

import app.util3.AppUtils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat2.StringIds;
import app.chat2.ViewIds;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.payment.ui.recharge.RechargePresenter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class RechargeOptionHolder extends RechargeFragment.OptionViewHolder {
    public ImageView lockImage;
    public TextView originPriceView;
    public TextView encourageRemainView;

    public RechargeOptionHolder(View view) {
        super(view);
        this.originPriceView = (TextView) this.findView(ViewIds.origin_price);
        this.lockImage = (ImageView) this.findView(ViewIds.lock_image);
        this.encourageRemainView = (TextView) this.findView(ViewIds.encourage_remain_pkg);
    }

    public void bindOption(AlaskaRechargeOption option, int position) {
        this.coinNumText.setText(RechargePresenter.formatBalance(option.sequence));
        // Without a badge, the price is formatted from currency and price; with a badge, the code
        // text is shown as it is.
        String realPrice = TextUtils.isEmpty(option.badge) ? RechargeOptionHolder.formatPrice(option.currency, option.price) : option.code;
        this.realPriceText.setText(realPrice);
        // setFlags replaces every paint flag, so
        // anti-aliasing has to be turned on again afterwards.
        this.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.originPriceView.getPaint().setAntiAlias(true);
        TextView originView = this.originPriceView;
        String currency;
        float price;
        // The original price follows the same rule as the shown price: with a badge, badge serves
        // as the currency code and rate as the amount.
        if(TextUtils.isEmpty(option.badge)) {
            currency = option.currency;
            price = option.price;
        }
        else {
            currency = option.badge;
            price = option.rate;
        }

        // For example, a price of 4.99 in USD with a discount of 0.5 shows $9.98 struck through. A
        // discount of 0 makes the float division infinite.
        originView.setText(RechargeOptionHolder.formatPrice(currency, (price / option.discount)));
        ImageView lockView = this.lockImage;
        int visibility = View.GONE;
        if(option.isLocked()) {
            visibility = View.VISIBLE;
        }

        lockView.setVisibility(visibility);
        // Locale.US keeps the digits ASCII. For example, 2 and 5 give "2/5" after the prefix
        // string.
        String remain = String.format(Locale.US, "%d/%d", option.giftCoins, option.bonusCoins);
        remain = AppUtils.getAppString(StringIds.encourage_limit_prefix_text).concat(remain);
        this.encourageRemainView.setText(remain);
    }

    public static String formatPrice(String currencyCode, float amount) {
        // Throws IllegalArgumentException for any code that is not a valid ISO 4217 currency.
        Currency currency = Currency.getInstance(currencyCode);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(currency);
        return format.format(((double)amount));
    }

    @Override  // com.brivotec.payment.ui.recharge.RechargeFragment$OptionViewHolder
    public void attachItem(RechargeOption option, int position) {
        if(!(option instanceof AlaskaRechargeOption)) {
            return;
        }

        this.bindOption(((AlaskaRechargeOption)option), position);
    }
}
