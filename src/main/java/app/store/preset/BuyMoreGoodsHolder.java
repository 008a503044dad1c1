/*
 * Draws the "buy more" row that StorePagerFactory puts at the top of the game pager's background
 * tab. It keeps the hidden price from ActivatableGoodsHolder but replaces the image, preview,
 * timing and button, so the row looks the same whatever goods it is given.
 */
package app.store.preset;

import android.view.View;

import com.brivotec.store.domain.Goods;

import app.resource.ResourceIds;
import app.core.store.StoreColors;
import app.resource.StoreDrawables;
import app.store.holder.PurchaseClickListener;

import com.bumptech.glide.Glide;
public class BuyMoreGoodsHolder extends ActivatableGoodsHolder {

    public BuyMoreGoodsHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindPreview(Goods goods) {
        testView.setVisibility(View.GONE);
    }

    @Override
    public void bindTiming(Goods goods) {
        timingText.setVisibility(View.GONE);
        timingIcon.setVisibility(View.GONE);
    }

    @Override
    public void loadGoodsImage(Goods goods) {
        // The goods argument is not read; the row always shows the fixed go-buy drawable, with the
        // loading drawable until Glide has loaded it.
        Glide.with(getContext())
                .load(StoreDrawables.store_ic_go_buy)
                .placeholder(StoreDrawables.store_ic_loading)
                .into(goodsImage);
    }

    @Override
    public void bindPurchaseButton(Goods goods, int position) {
        purchaseButton.setText(ResourceIds.store_buy_more);
        purchaseButton.setTextColor(getContext().getResources().getColor(StoreColors.color_333333));
        purchaseRightIcon.setImageResource(StoreDrawables.icon_arrow_right);
        purchaseRightIcon.setVisibility(View.VISIBLE);
        purchaseLeftIcon.setVisibility(View.GONE);
        purchaseLayout.setBackgroundResource(StoreDrawables.store_bg_buy_more);
        purchaseLayout.setOnClickListener(new PurchaseClickListener(this, goods, position, 4100));
    }
}
