/*
 * Lays out purchase options as two-column cards. onCreateViewHolder inflates each card, and
 * GoodsViewHolder.attachItem sizes it, picks a currency icon, highlights the active option and
 * formats the price. A discounted option also shows a struck-out original price and its percentage
 * off. Card width and gap are computed once and shared by every holder through static fields.
 */
package app.store.purchase;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;
import app.language.LanguageManager;
import app.parser.AppUtils;
import app.resource.StoreDrawables;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;
import d.a.n1.recycler.ItemAdapter;
import store.usage.ProductUsage;

import java.util.Locale;

public class GoodsPurchaseAdapter extends ItemAdapter {
    public static class GoodsViewHolder extends ItemViewHolder {
        /**
         * Zero means not yet computed; the first attachItem fills both fields and every later bind
         * reuses them.
         */
        public static int itemMargin;
        public static int itemWidth;
        public final View saleGroup;
        public final TextView saleOffView;
        public TextView priceView = ((TextView) findView(StoreIds.store_tv_price_all_day));
        public final TextView originalPriceView;
        public final TextView durationView;
        public final ImageView imageView;

        public GoodsViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) findView(StoreIds.store_imageview);
            this.originalPriceView = (TextView) findView(StoreIds.store_original_price_tv);
            this.durationView = (TextView) findView(StoreIds.store_original_duration_type_tv);
            this.saleOffView = (TextView) findView(StoreIds.sale_off_tv);
            this.saleGroup = findView(StoreIds.store_sale_group);
            // Strike through the original price
            this.originalPriceView.setPaintFlags(this.originalPriceView.getPaintFlags() | 16);
        }

        @Override
        public void attachItem(Object obj, int i) {
            int i2;
            ProductUsage productUsage = (ProductUsage) obj;
            super.attachItem(productUsage, i);
            if (itemMargin == 0) {
                itemMargin = AppUtils.dpToPx(4.0f);
                // The screen width less 28 dp on each side is passed to computeRatio with the 4 dp
                // gap and the column count 2.
                itemWidth = CommonUtils.computeRatio(itemMargin, 2, DeviceInfo.getScreenWidth() - (AppUtils.dpToPx(28.0f) * 2), 2);
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            // Even positions take the gap on their end side and odd positions on their start side,
            // so the two grid columns end up two margins apart.
            if (i % 2 == 0) {
                layoutParams.setMarginEnd(itemMargin);
            } else {
                layoutParams.setMarginStart(itemMargin);
            }
            this.itemView.setLayoutParams(layoutParams);
            int i3 = StoreDrawables.gift_icon_chatroom_coinsmall;
            // The literal is compared first, so a null description falls through to the coin icon
            // like any other unmatched value.
            if ("crystal".equals(productUsage.description)) {
                i2 = StoreDrawables.icon_crystal;
            } else if ("diamond".equals(productUsage.description)) {
                i2 = StoreDrawables.store_ic_diamond_coin;
            } else {
                i2 = i3;
            }
            this.imageView.setImageResource(i2);
            // The sale group and plain typeface are reset on every bind because holders are
            // recycled and only the discount branch below shows or bolds them.
            this.saleGroup.setVisibility(View.GONE);
            this.priceView.setTypeface(Typeface.DEFAULT);
            View view = this.itemView;
            int i4 = StoreDrawables.store_bg_purchase_item_def;
            // The active flag is set by the dialog constructor for the first option and by
            // SelectionListener on taps.
            if (productUsage.active) {
                i4 = StoreDrawables.store_bg_purchase_item_selected;
            }
            view.setBackgroundResource(i4);
            TextView textView = this.priceView;
            // A count of -1 shows only the bare expireTime, with no sale or unit text.
            if (productUsage.count == -1) {
                textView.setText(String.valueOf(productUsage.expireTime));
            } else {
                int i5 = productUsage.level;
                // A non-zero level that differs from expireTime is treated as the original price.
                // For example, expireTime 80 and level 100 show a struck-out "100" and "20.0%Off",
                // from (1 - 80/100) * 100.
                if (!(i5 == 0 || i5 == productUsage.expireTime)) {
                    this.originalPriceView.setText(String.valueOf(i5));
                    this.saleGroup.setVisibility(View.VISIBLE);
                    TextView textView2 = this.durationView;
                    int i6 = productUsage.count;
                    // Count 3 with tag "day" gives "/3 day"; a count of 0 or less gives just
                    // "/day".
                    textView2.setText(i6 <= 0 ? String.format(Locale.US, "/%s", productUsage.tag) : String.format(Locale.US, "/%d %s", Integer.valueOf(i6), productUsage.tag));
                    this.priceView.setTypeface(Typeface.DEFAULT_BOLD);
                    this.saleOffView.setText(String.format(Locale.US, "%.1f%%Off", Float.valueOf((1.0f - (((float) productUsage.expireTime) / ((float) productUsage.level))) * 100.0f)));
                }
                // In the Arabic UI the count comes first and the tag has no space. expireTime 100,
                // count 7 and tag "d" read "7/100d" there but "100/7 d" elsewhere; with no count,
                // both read "100/d".
                String uiLanguage = LanguageManager.getInstance().getUiLanguage();
                if (uiLanguage.equals("ar")) {
                    TextView textView3 = this.priceView;
                    StringBuilder sb = new StringBuilder();
                    if (productUsage.count <= 0) {
                        sb.append(productUsage.expireTime);
                        sb.append("/");
                        sb.append(productUsage.tag);
                    } else {
                        sb.append(productUsage.count);
                        sb.append("/");
                        sb.append(productUsage.expireTime);
                        sb.append(productUsage.tag);
                    }
                    textView3.setText(sb.toString());
                } else if (productUsage.count <= 0) {
                    textView.setText(String.format(Locale.US, "%s/%s", Long.valueOf(productUsage.expireTime), productUsage.tag));
                } else {
                    textView.setText(String.format(Locale.US, "%s/%s %s", Long.valueOf(productUsage.expireTime), Integer.valueOf(productUsage.count), productUsage.tag));
                }
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every option uses the same card layout.
        return new GoodsViewHolder(inflate(StoreLayouts.store_item_goods_purchase, viewGroup));
    }
}
