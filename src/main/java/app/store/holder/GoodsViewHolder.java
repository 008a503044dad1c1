/*
 * Binds one Goods item into a store grid cell. The first bind computes the static margins and cell
 * width shared by all holders. After that, each section (image, timing text, preview button, price
 * and purchase area) is filled only when its view field is non-null, so a layout can leave
 * sections out. A click on the purchase area posts a GoodsEntry through EventBus via
 * PurchaseClickListener. A click on the preview trigger or the image logs an analytics event and
 * passes the goods to every PreviewManager listener.
 */
package app.store.holder;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.store.domain.Goods;

import app.resource.StoreDrawables;
import app.resource.StoreIds;
import app.resource.StoreStrings;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.util.TimeFormatter;
import app.event.Analytics;
import app.store.preview.PreviewCallback;
import app.store.preview.PreviewManager;
import app.ui.holder.ItemViewHolder;
import store.model.GoodsEntry;
import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import org.greenrobot.eventbus.EventBus;
public class GoodsViewHolder extends ItemViewHolder<Goods> {
    /**
     * Static and shared by all holders. A value of zero means the sizes are not computed yet, and
     * attachItem uses that as its trigger.
     */
    public static int marginOuter;
    public static int marginInner;
    /**
     * Half the screen width minus both margins. For a 1080 px screen at 3x density (8 dp = 24 px,
     * 4 dp = 12 px) this gives 540 - 24 - 12 = 504 px.
     */
    public static int itemWidth;
    public View testView=findView(StoreIds.store_iv_goods_test);
    public ImageView timingIcon=(ImageView) findView(StoreIds.store_iv_timing);
    public TextView timingText=(TextView) findView(StoreIds.store_tv_timing);
    public TextView timingEndPriceText=(TextView) findView(StoreIds.store_tv_timing_end_price);
    public ImageView goodsImage=(ImageView) findView(StoreIds.store_iv_goods_image);
    public TextView priceText=(TextView) findView(StoreIds.store_price_tv);
    public ViewGroup priceLayout=(ViewGroup) findView(StoreIds.store_price_ll);
    public View purchaseLayout=findView(StoreIds.store_layout_purchase);
    public TextView purchaseButton=(TextView) findView(StoreIds.store_btn_purchase);
    public ImageView purchaseLeftIcon=(ImageView) findView(StoreIds.store_iv_purchase_left);
    public ImageView purchaseRightIcon=(ImageView) findView(StoreIds.store_iv_purchase_right);
    public final View originalPriceLayout = findView(StoreIds.original_price_ll);
    public final TextView originalPriceText = (TextView) findView(StoreIds.original_price_tv);
    public final TextView saleOffText = (TextView) findView(StoreIds.sale_off_tv);

    public GoodsViewHolder(View itemView){
        super(itemView);
    }

    @Override
    public void attachItem(Goods item, int pos){
        super.attachItem(item, pos);
        // Runs once, on the first bind. Because the fields are static, every later holder reuses
        // the values.
        if (marginOuter == 0){
            marginOuter = AppUtils.dpToPx(8.0F);
            marginInner = AppUtils.dpToPx(4.0F);
            itemWidth = DeviceInfo.getScreenWidth() / 2 - marginOuter - marginInner;
        }

        // Needs the static width, which is why the size block above runs first.
        setItemMargins(pos);
        if (goodsImage != null){
            loadGoodsImage(item);
        }

        if (timingText != null) {
            bindTiming(item);
        }

        if(testView!=null){
            bindPreview(item);
        }

        if (priceText != null) {
            bindPrice(item);
        }

        if (purchaseButton != null) {
            bindPurchaseButton(item, pos);
        }
    }

    /**
     * Picks one of four displays. Type -1 shows the free label with no icon. isNew or isHot shows
     * the countdown icon with the description (type -2) or the time from expiresAt seconds. A
     * positive price shows an expiry date. Any other item shows the duration icon, so type 7 with
     * description "d" gives "7 d" and "/7d".
     */
    public void bindTiming(Goods entry) {
        // All three views are reset first because holders are recycled; otherwise the last item's
        // visibility would carry over to this one.
        this.timingText.setVisibility(View.VISIBLE);
        this.timingEndPriceText.setVisibility(View.GONE);
        this.timingIcon.setVisibility(View.VISIBLE);
        int type = entry.type;

        if (type == -1) {
            this.timingIcon.setVisibility(View.GONE);
            this.timingText.setText(StoreStrings.store_free);
        } else if (entry.isNew || entry.isHot) {
            this.timingIcon.setImageResource(StoreDrawables.store_ic_countdown);
            // The 1000L makes the seconds-to-milliseconds product a long before it is formatted.
            this.timingText.setText(entry.type == -2
                    ? String.format(Locale.US, " %s", entry.description)
                    : TimeFormatter.formatDuration(entry.expiresAt * 1000L));

            this.timingEndPriceText.setVisibility(View.VISIBLE);
            this.timingEndPriceText.setText(String.format(Locale.US, "/%d%s", entry.type, entry.description));
        } else if (entry.price > 0L) {
            this.timingIcon.setVisibility(View.GONE);
            // In this branch, price holds seconds. It is turned into a Date and put into the
            // store_expired_time format string.
            this.timingText.setText(String.format(this.getContext().getString(StoreStrings.store_expired_time), TimeFormatter.dateFormat.format(new Date(entry.price * 1000L))));
        } else {
            this.timingText.setText(type == -2
                    ? String.format(Locale.US, " %s", entry.description)
                    : String.format(Locale.US, "%d %s", type, entry.description));
            this.timingIcon.setImageResource(StoreDrawables.store_ic_duration);
            // With type -2 only the description, after a leading space, is shown, and the end text
            // is hidden.
            this.timingEndPriceText.setVisibility(type == -2 ? View.GONE : View.VISIBLE);
            this.timingEndPriceText.setText(String.format(Locale.US, "/%d%s", entry.type, entry.description));
        }
    }

    public void bindPurchaseButton(Goods entry, int pos) {
        // The listener is set on the whole purchase layout and replaced on each bind, so it
        // carries this item and position. 4097 is passed through as the event's source number.
        this.purchaseLayout.setOnClickListener(new PurchaseClickListener(
                this, entry, pos, 4097
        ));
    }

    /**
     * The currency icon comes from detailUrl ("crystal", "diamond", otherwise coin). The duration
     * field is the shown price, and a non-zero, different count is the original price, struck
     * through. For count 200 and duration 150, (1 - 150/200) * 100 = 25.0, shown as "25.0%Off".
     */
    public void bindPrice(Goods goods) {
        this.priceText.setVisibility(View.VISIBLE);
        int iconRes = StoreDrawables.gift_icon_chatroom_coinsmall;
        if ("crystal".equals(goods.detailUrl)) {
            iconRes = StoreDrawables.icon_crystal;
        } else if ("diamond".equals(goods.detailUrl)) {
            iconRes = StoreDrawables.store_ic_diamond_coin;
        }

        Drawable icon = this.priceText.getResources().getDrawable(iconRes);
        // The bounds must be set first, because setCompoundDrawablesRelative draws the drawable at
        // its own bounds; here that is a 16 dp square.
        int size = AppUtils.dpToPx(16.0F);
        icon.setBounds(0, 0, size, size);
        this.priceText.setCompoundDrawablesRelative(icon, null, null, null);
        this.priceText.setText(String.valueOf(goods.duration));
        // Layouts without the original-price section stop after the plain price.
        if (originalPriceLayout == null)
            return;
        if (goods.count != 0 && goods.count != goods.duration ) {
            originalPriceLayout.setVisibility(View.VISIBLE);
            originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceText.setText(String.format(Locale.UK,"%d",goods.count));
            priceText.setTypeface(Typeface.DEFAULT_BOLD);
            saleOffText.setVisibility(View.VISIBLE);
            // The float casts stop the ratio from being cut to 0 by integer division.
            float saleOff = (1 - (float)goods.duration/(float)goods.count) * 100;
            saleOffText.setText(String.format(Locale.US,"%.1f%%Off",saleOff)
            );
        }else{
            // INVISIBLE, unlike GONE, keeps the space of the original-price row.
            originalPriceLayout.setVisibility(View.INVISIBLE);

            // The typeface and sale label are reset because a recycled holder may have shown a
            // discount before.
            priceText.setTypeface(Typeface.DEFAULT);

            saleOffText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the width, so the height comes from the layout. Subclasses override this, and the
     * text holder also fixes the height.
     */
    public void setItemMargins(int pos) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
        param.width = itemWidth;
        if (pos % 2 == 0) {
            param.setMarginStart(marginOuter);
            param.setMarginEnd(marginInner);
        } else {
            param.setMarginStart(marginInner);
            param.setMarginEnd(marginOuter);
        }

        this.itemView.setLayoutParams(param);
    }

    /**
     * The subtitle field is passed to Glide as the image to load. The placeholder shows until it
     * arrives, with corners rounded by 6 dp.
     */
    public void loadGoodsImage(Goods goods) {
        Glide
                .with(this.getContext())
                .load(goods.subtitle)
                .placeholder(StoreDrawables.store_ic_loading)
                .transform(new RoundedCorners(AppUtils.dpToPx(6.0F)))
                .into(this.goodsImage);
    }

    /**
     * Wraps source, goods and position in a GoodsEntry and posts it through EventBus.getDefault().
     */
    public void postPurchaseEvent(Goods goods, int position, int source) {
         EventBus.getDefault().post(new GoodsEntry(source, goods, position));
    }

    /**
     * Free goods hide the trigger, but the same listener is still set on the trigger and on the
     * goods image.
     */
    public void bindPreview(final Goods goods){
        testView.setVisibility(goods.isFree ?View.GONE:View.VISIBLE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // For the analytics bundle, pos comes from the goods source, and product_type and
                // store_classify are both derived from the tag.
                bundle.putString("pos", goods.source);
                bundle.putString("product_type", AppUtils.mapTabName(goods.tag));
                bundle.putLong("product_id",goods.id);
                bundle.putString("store_classify",AppUtils.getStoreClassify(goods.tag));
                Analytics.getInstance().logEvent(
                        "click_product_preview_btn",bundle);
                // After the event is logged, each registered PreviewManager listener gets the
                // selected goods.
                for (PreviewCallback callback : PreviewManager.getInstance().listeners) {
                    callback.onGoodsSelected(goods);
                }
            }
        };
        testView.setOnClickListener(listener);
        goodsImage.setOnClickListener(listener);
    }
}
