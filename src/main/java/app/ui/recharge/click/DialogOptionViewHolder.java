/*
 * Binds one recharge option row in the recharge dialog: after the base binding it toggles a
 * promotion badge, sets the price label and picks a coin icon. The label prefers the option's code
 * text and falls back to formatting its price in its own currency with the US locale and no
 * decimals.
 */
package app.ui.recharge.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.recharge.alaska.options.RechargeOptionViewHolder;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.video.mini.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class DialogOptionViewHolder extends RechargeOptionViewHolder {
   public ImageView promotionImage;
   public ImageView coinIcon;

   public DialogOptionViewHolder(View itemView) {
      super(itemView);
      // Both views are looked up once here, so attachItem can rebind them on every recycle without
      // searching the tree again.
      this.promotionImage = (ImageView)this.findView(R.id.image_promotion_left);
      this.coinIcon = (ImageView)this.findView(R.id.icon_coin_left);
   }

   @Override
   public void attachItem(RechargeOption item, int position) {
      super.attachItem(item, position);
      // Only bonus value 1 shows the badge; the explicit GONE branch matters because a recycled
      // holder keeps the previous row's visibility.
      if (item.bonus == 1) {
         this.promotionImage.setVisibility(View.VISIBLE);
      } else {
         this.promotionImage.setVisibility(View.GONE);
      }

      String priceText = item.code;
      // With a null or empty code the price is formatted instead; e.g. price 4.99 in USD prints
      // "$5", since fraction digits are capped at zero and the value is rounded.
      if (TextUtils.isEmpty(priceText)) {
         // Currency.getInstance throws for a currency code that is not a valid ISO 4217 code.
         Currency currency = Currency.getInstance(item.currency);
         NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
         format.setMaximumFractionDigits(0);
         format.setCurrency(currency);
         priceText = format.format(item.price);
      }
      this.realPriceText.setText(priceText);
      // Options that are not AlaskaRechargeOption keep whatever icon the view already shows.
      if (item instanceof AlaskaRechargeOption) {
         // The type match ignores case, so "NewComer" also selects the coin bag icon; every other
         // type gets the coin group icon.
         if ("newcomer".equalsIgnoreCase(((AlaskaRechargeOption)item).type)) {
            this.coinIcon.setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.alalska_icon_coinbag));
         } else {
            this.coinIcon.setImageDrawable(this.getContext().getResources().getDrawable(R.drawable.alalska_icon_coingroup));
         }
      }
   }
}
