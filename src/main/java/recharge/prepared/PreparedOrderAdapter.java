/*
 * Recycler adapter for prepared orders. Each row shows the option's sequence value as the amount,
 * its price formatted in its currency, and its timestamp as a date. View holders are created from
 * the prepared_order_item layout and filled through attachItem.
 */
package recharge.prepared;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.payment.domain.RechargeOption;

import d.a.n1.recycler.ItemAdapter;
import app.time.DateFormats;
import app.ui.holder.ItemViewHolder;
import payment.IdRes2;
import payment.LayoutIds;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public class PreparedOrderAdapter extends ItemAdapter {

    public static class PreparedOrderViewHolder extends ItemViewHolder {
        /**
         * The views are looked up once per holder. Field initializers run after the super
         * constructor has stored the item view.
         */
        public TextView amountTv = (TextView) findView(IdRes2.order_amount_tv);
        public TextView payTv = (TextView) findView(IdRes2.order_pay_tv);
        public TextView timeTv = (TextView) findView(IdRes2.order_time_tv);

        public PreparedOrderViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachItem(Object obj, int i) {
            RechargeOption rechargeOption = (RechargeOption) obj;
            super.attachItem(rechargeOption, i);
            this.amountTv.setText(String.valueOf(rechargeOption.sequence));
            TextView textView = this.payTv;
            String str = rechargeOption.currency;
            float f = rechargeOption.price;
            try {
                Currency currency = Currency.getInstance(str);
                // The US locale fixes the number format, while setCurrency picks the symbol; for
                // example, USD with 4.99 formats as $4.99.
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.US);
                currencyInstance.setCurrency(currency);
                str = currencyInstance.format(f);
            } catch (Exception e) {
                e.printStackTrace();
                str = str + " " + f;
            }
            textView.setText(str);
            // timestamp is taken as seconds and multiplied by 1000 for Date. It is then shown as
            // hour:minute followed by day-month-year.
            this.timeTv.setText(DateFormats.getDateFormatWithPattern("HH:mm dd-MM-yyyy").format(new Date(rechargeOption.timestamp * 1000L)));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PreparedOrderViewHolder(inflate(LayoutIds.prepared_order_item, viewGroup));
    }
}
