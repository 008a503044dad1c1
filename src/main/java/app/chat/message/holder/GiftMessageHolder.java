/*
 * Binds gift messages: the gift image, a count label, and a posted resize of that label.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.gift.sdk.domain.Gift;

import d.a.b.gift.GiftElement;
import app.resource.string.ViewIds;
import app.common.util.CommonUtils;

import com.bumptech.glide.Glide;
public class GiftMessageHolder extends BaseMessageHolder<GiftElement> {
    public TextView giftCount;
    public ImageView giftImage;

    @Override // app.chat.message.holder.BaseMessageHolder, app.ui.holder.ItemViewHolder
    public void attachItem(GiftElement giftElement, int position) {
        super.attachItem(giftElement, position);
        // A null gift loads an empty string as the image source and shows "x0"; a gift with count
        // 3 shows "x3".
        Glide.with(getContext()).load(giftElement.gift != null ? giftElement.gift.getImageUrl() : "").into(this.giftImage);
        TextView textView = this.giftCount;
        StringBuilder builder = CommonUtils.newStringBuilderFrom("x");
        Gift gift = giftElement.gift;
        builder.append(gift != null ? gift.getCount() : 0);
        textView.setText(builder.toString());
        // Posted so that ExpandWidthRunnable runs after the new text is laid out, widening the
        // label to fit it.
        this.giftCount.post(new ExpandWidthRunnable(this));
    }

    public GiftMessageHolder(View view) {
        super(view);
        this.giftImage = (ImageView) findView(ViewIds.iv_message_gift_image);
        this.giftCount = (TextView) findView(ViewIds.tv_message_gift_count);
        // The mask uses the iv_image_content view.
        this.maskView = findView(ViewIds.iv_image_content);
    }
}
