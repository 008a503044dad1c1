/*
 * Binds a goods gift message: the item icon, and a sentence built from send_goods_desc with the
 * goods type's display name.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gift.goods.GoodsItem;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;

import com.bumptech.glide.Glide;
public class GoodsMessageHolder extends BaseMessageHolder<GoodsItem> {
    public TextView goodsDesc;
    public ImageView goodsImage;

    public GoodsMessageHolder(View view) {
        super(view);
        this.goodsImage = (ImageView) findView(ViewIds.iv_message_goods_image);
        this.goodsDesc = (TextView) findView(ViewIds.tv_message_goods_desc);
        this.maskView = findView(ViewIds.mask_container_view);
    }

    @Override // app.chat.message.holder.BaseMessageHolder, app.ui.holder.ItemViewHolder
    public void attachItem(GoodsItem goodsItem, int i) {
        super.attachItem(goodsItem, i);
        Glide.with(getContext()).load(goodsItem.icon).into(this.goodsImage);
        int typeNameRes;
        // Three goodsType strings have their own names: background maps to theme, frame to frame,
        // and chat_bubble to text_bubble. Every other value, including unknown ones, is shown as
        // entrance_effect.
        switch (goodsItem.goodsType) {
            case "background":
                typeNameRes = StringResources.theme;
                break;
            case "frame":
                typeNameRes = StringResources.frame;
                break;
            case "chat_bubble":
                typeNameRes = StringResources.text_bubble;
                break;
            default:
                typeNameRes = StringResources.entrance_effect;
                break;
        }
        String typeName = getContext().getString(typeNameRes);
        // The send_goods_desc string is a format pattern filled with that type name; e.g.
        // chat_bubble inserts the text_bubble string.
        this.goodsDesc.setText(String.format(getContext().getString(StringResources.send_goods_desc), typeName));
    }
}
