/*
 * Binds a VIP recharge option to its row. It sets the price label and, for AlaskaRechargeOption
 * items, a duration label of the coins value followed by the days text. The SVGA icon view is
 * looked up here so VipAnimationListener can fill it.
 */
package app.recharge.ui;

import android.text.TextUtils;
import android.view.View;

import app.chat2.StringIds;
import app.chat2.ViewIds;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.opensource.svgaplayer.SVGAImageView;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class VipIconHolder extends RechargeFragment.OptionViewHolder {
    public final SVGAImageView svgaIconView;

    public VipIconHolder(View view) {
        super(view);
        this.svgaIconView = (SVGAImageView) this.findView(ViewIds.svga_icon_iv);
    }

    @Override  // com.brivotec.payment.ui.recharge.RechargeFragment$OptionViewHolder
    public void attachItem(RechargeOption option, int position) {
        String priceText = option.code;
        // Non-empty code text takes priority over the formatted price. For example, currency USD
        // and price 9.99 with no code give "$9.99".
        if(TextUtils.isEmpty(((CharSequence)priceText))) {
            Currency currency = Currency.getInstance(option.currency);
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setCurrency(currency);
            priceText = format.format(((double)option.price));
        }

        this.realPriceText.setText(priceText);
        if((option instanceof AlaskaRechargeOption)) {
            // For example, 30 coins show as "30 " followed by the localized days text.
            this.proLabel.setText(((AlaskaRechargeOption)option).coins + " " + this.context.getString(StringIds.days));
        }
    }
}
