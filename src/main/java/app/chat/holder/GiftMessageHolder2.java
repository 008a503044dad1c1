package app.chat.holder;

import android.view.View;

import app.social.ChatMessage;
import app.chat.StringResources;

public class GiftMessageHolder2 extends GiftMessageHolder {
    public GiftMessageHolder2(View itemView) {
        super(itemView);
    }


    /**
     * Shows the gift name and image; the count is INVISIBLE, keeping its space in the layout. With
     * no gift, the previous row's content stays.
     */
    @Override
    public void bindGiftMessage(ChatMessage message) {
        if (message.gift != null) {
            this.contentView.setText(String.format(this.context.getString(StringResources.get_xx_gift), message.gift.getName()));
            d.g.a.c.h(this.giftImage).r(message.gift.getImageUrl()).Q(this.giftImage);
            this.giftCount.setVisibility(View.INVISIBLE);
        }

    }

}
