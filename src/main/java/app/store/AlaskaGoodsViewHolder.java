package app.store;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import app.chatroom.entry.ViewIds;
import app.store.holder.GoodsViewHolder;
import com.brivotec.chatroom.domain.AlaskaGoodsExtra;
import com.brivotec.store.domain.Goods;

import store.model.GoodsEntry;

import org.greenrobot.eventbus.EventBus;
public class AlaskaGoodsViewHolder extends GoodsViewHolder {
    public final ImageView vipIcon;

    public AlaskaGoodsViewHolder(View view) {
        super(view);
        // Stays null when the layout has no iv_vip view, so attachItem checks it before use.
        vipIcon = (ImageView) findView(ViewIds.iv_vip);
    }

    @Override
    public void attachItem(Goods goods, int i) {
        super.attachItem(goods, i);
        if (vipIcon != null) {
            Parcelable parcelable = goods.extra;
            if (parcelable == null) {
                parcelable = null;
            }
            // goods.extra must be an AlaskaGoodsExtra here, because it is cast without a type
            // check.
            vipIcon.setVisibility(((AlaskaGoodsExtra) parcelable).isVip() ? View.VISIBLE : View.GONE);
        }
        // The timing icon and text are always hidden, after the base class has bound the item.
        timingIcon.setVisibility(View.GONE);
        timingText.setVisibility(View.GONE);
    }

    @Override
    public void postPurchaseEvent(Goods goods, int i, int i2) {
        // Only event type 4097 is filtered, and only for VIP goods; every other event posts.
        if (i2 == 4097) {
            Parcelable parcelable = goods.extra;
            if (parcelable == null) {
                parcelable = null;
            }
            if (((AlaskaGoodsExtra) parcelable).isVip()) {
                // VIP goods do not post this event
                return;
            }
        }
        EventBus.getDefault().post(new GoodsEntry(i2, goods, i));
    }
}
