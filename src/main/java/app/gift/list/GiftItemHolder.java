/*
 * Binds one gift to a grid cell. It loads the gift image and the optional tag icon with Glide, and
 * shows either a plain price or a sale price with the original struck through. It sets a star,
 * crystal or coin icon and a count for free gifts, and can show the name in place of the price. A
 * selected gift clicks its own cell after binding.
 */
package app.gift.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.brivotec.gift.sdk.domain.Gift;

import com.video.mini.R;
import app.gift.ui.DrawableIds;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
public class GiftItemHolder extends ItemViewHolder<Gift> {
    public ImageView coinIcon;
    public TextView countText;
    public Gift gift;
    /**
     * These field initializers run right after super(itemView), so findView can already search the
     * item view.
     */
    public ImageView image = ((ImageView) findView(R.id.gift_image));
    public TextView priceText = ((TextView) findView(R.id.gift_price_tv));
    public final TextView salePriceText = ((TextView) findView(R.id.sale_price_tv));
    public final Group saleGroup = ((Group) findView(R.id.sale_group_view));
    public ImageView tagIcon = ((ImageView) findView(R.id.gift_item_tag));
    /**
     * A single Runnable instance is kept because removeCallbacks only cancels the exact instance
     * that was posted.
     */
    private final Runnable pendingClick = () -> itemView.performClick();

    public View getImageView() {
        return this.image;
    }

    public GiftItemHolder(View itemView) {
        super(itemView);
        ImageView imageView = (ImageView) findView(R.id.gift_item_coin);
        this.coinIcon = imageView;
        this.countText = (TextView) findView(R.id.gift_item_count_tv);
        // strike-through for the original price
        this.salePriceText.setPaintFlags(16);
    }

    @Override
    public void attachItem(Gift gift, int position) {
        this.gift = gift;
        // An empty image URL falls back to the bundled resource id. Either source skips the disk
        // cache, shows a default drawable while loading and an error drawable on failure.
        RequestBuilder icon = TextUtils.isEmpty(gift.getImageUrl()) ? Glide.with(getContext()).load(Integer.valueOf(gift.getImageRes())) : Glide.with(getContext()).load(gift.getImageUrl());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) icon.diskCacheStrategy(DiskCacheStrategy.NONE)).placeholder(DrawableIds.icon_gift_default)).error(DrawableIds.icon_gift_error)).into(this.image);
        if (!TextUtils.isEmpty(gift.getTagIcon())) {
            this.tagIcon.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(gift.getTagIcon()).into(this.tagIcon);
        } else {
            // INVISIBLE keeps the tag's space in the layout, so cells with and without tags line
            // up.
            this.tagIcon.setVisibility(View.INVISIBLE);
        }
        // The sale group is hidden for free gifts, a zero original price or an unchanged price.
        // For example, price 50 with original 80 shows 80 struck through and shrinks the price to
        // 10sp.
        if (gift.isFree() || gift.getOriginalPrice() == 0 || gift.getOriginalPrice() == gift.getPrice()) {
            this.saleGroup.setVisibility(View.GONE);
            this.priceText.setTextSize(12.0f);
        } else {
            this.saleGroup.setVisibility(View.VISIBLE);
            this.salePriceText.setText(String.valueOf(gift.getOriginalPrice()));
            this.priceText.setTextSize(10.0f);
        }
        // For free gifts the price slot shows the contribution next to a star, and the count is
        // shown. Paid gifts hide the count.
        if (gift.isFree()) {
            this.coinIcon.setImageResource(DrawableIds.gift_icon_star);
            this.priceText.setText(String.valueOf(gift.getContribution()));
            this.countText.setVisibility(View.VISIBLE);
            updateCountText(gift);
        } else {
            this.coinIcon.setImageResource(gift.isCrystal() ? DrawableIds.icon_crystal : DrawableIds.gift_icon_chatroom_coinsmall);
            this.priceText.setText(String.valueOf(gift.getPrice()));
            this.countText.setVisibility(View.INVISIBLE);
        }
        // This runs after the price text is set, so a name-display gift always shows its name and
        // no currency icon.
        if (gift.isShowName()) {
            this.coinIcon.setVisibility(View.GONE);
            this.priceText.setText(gift.getName());
        } else {
            this.coinIcon.setVisibility(View.VISIBLE);
        }
        // A selected gift is clicked automatically 600 ms after binding, through the normal click
        // listener. Each bind cancels any pending click first.
        this.itemView.removeCallbacks(this.pendingClick);
        if (gift.isSelected()) {
            View view = this.itemView;
            view.postDelayed(this.pendingClick, 600L);
        }
    }

    /**
     * Callable on its own to refresh the count without rebinding. The text shrinks as digits grow:
     * 5 uses 10sp, 150 uses 8sp and 1200 uses 6sp.
     */
    public final void updateCountText(Gift gift) {
        this.countText.setText(String.valueOf(gift.getCount()));
        if (gift.getCount() > 999) {
            this.countText.setTextSize(6.0f);
        } else if (gift.getCount() > 99) {
            this.countText.setTextSize(8.0f);
        } else {
            this.countText.setTextSize(10.0f);
        }
    }
}
