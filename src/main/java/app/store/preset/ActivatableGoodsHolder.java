/*
 * Binds goods rows the user can apply: the price area is hidden and the action button takes one of
 * three states. bindPurchaseButton picks the state by precedence, isNew first, then isHot or a
 * zero duration, then everything else, and each state has its own label, background and listener
 * code.
 */
package app.store.preset;

import android.view.View;

import com.brivotec.store.domain.Goods;

import app.resource.ResourceIds;
import app.resource.StoreDrawables;
import app.store.holder.GoodsViewHolder;
import app.store.holder.PurchaseClickListener;

public class ActivatableGoodsHolder extends GoodsViewHolder {

    public ActivatableGoodsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindPrice(Goods goods) {
        priceLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindPurchaseButton(Goods goods, int position) {

        // Both icons are hidden first and only the in-use branch turns the left one back on, so a
        // recycled row shows the check mark only while its item is new.
        purchaseLeftIcon.setVisibility(View.GONE);
        purchaseRightIcon.setVisibility(View.GONE);
        testView.setVisibility(View.VISIBLE);
        // isNew wins even when isHot is also set. For example isNew false, isHot false and
        // duration 0 goes to the apply branch with code 4099, while duration 30 with isHot false
        // goes to activate with code 4098.
        if (goods.isNew) {
            purchaseButton.setText(ResourceIds.store_in_use);
            purchaseLeftIcon.setVisibility(View.VISIBLE);
            purchaseLeftIcon.setImageResource(StoreDrawables.store_ic_check);
            purchaseLayout.setBackgroundResource(StoreDrawables.store_bg_btn_in_use);
            purchaseLayout.setOnClickListener(new PurchaseClickListener(this, goods, position, 4101));
        } else if (goods.isHot || goods.duration == 0) {
            purchaseButton.setText(ResourceIds.store_apply);
            purchaseLayout.setBackgroundResource(StoreDrawables.store_bg_btn);
            purchaseLayout.setOnClickListener(new PurchaseClickListener(this, goods, position, 4099));
        } else {
            purchaseButton.setText(ResourceIds.store_activate);
            purchaseLayout.setBackgroundResource(StoreDrawables.store_bg_btn);
            purchaseLayout.setOnClickListener(new PurchaseClickListener(this, goods, position, 4098));
        }
    }
}
