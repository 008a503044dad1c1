/*
 * Binds rows for expired goods on top of the base goods row holder. Free items show as sold out,
 * take no clicks and get a dimmed image, while every other item gets a purchase button whose click
 * listener carries code 4097.
 */
package app.store.expired;

import android.view.View;

import com.brivotec.store.domain.Goods;

import app.resource.ResourceIds;
import app.resource.StoreDrawables;
import app.store.holder.GoodsViewHolder;
import app.store.holder.PurchaseClickListener;

public class ExpiredGoodsHolder extends GoodsViewHolder {

    public ExpiredGoodsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindPurchaseButton(Goods goods, int position) {
        // Both side icons are hidden on every bind so a recycled row never keeps an icon left from
        // an earlier binding.
        purchaseLeftIcon.setVisibility(View.GONE);
        purchaseRightIcon.setVisibility(View.GONE);

        if(goods.isFree){
            purchaseButton.setText(ResourceIds.store_sold_out);
            purchaseLayout.setBackgroundResource(StoreDrawables.store_bg_btn_soldout);
            // Clearing the listener keeps a recycled row from still firing the purchase click it
            // got when it last showed a paid item.
            purchaseLayout.setOnClickListener(null);
        } else {
            purchaseButton.setText(ResourceIds.store_purchase);
            purchaseLayout.setBackgroundResource(StoreDrawables.store_bg_btn);
            purchaseLayout.setOnClickListener(new PurchaseClickListener(this, goods, position, 4097));
        }

    }

    @Override
    public void loadGoodsImage(Goods goods) {
        super.loadGoodsImage(goods);
        // The alpha is set on both paths, 0.3 for free items and 1 otherwise, so a reused image
        // view never stays dimmed.
        goodsImage.setAlpha(goods.isFree ? 0.3f : 1f);

    }
}
