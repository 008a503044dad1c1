package app.chat.holder;

import android.view.View;

import app.social.ChatMessage;
import app.chat.StringResources;

import com.bumptech.glide.Glide;
public class GiftMessageHolder2 extends GiftMessageHolder {
    public GiftMessageHolder2(View itemView) {
        super(itemView);
    }


    /**
     * Shows the gift name and image; the count is INVISIBLE, keeping its space in the layout. With
     * no gift, the image is cleared and the message text set by the base holder stays.
     */
    @Override
    public void bindGiftMessage(ChatMessage message) {
        if (message.gift != null) {
            this.contentView.setText(String.format(this.context.getString(StringResources.get_xx_gift), message.gift.getName()));
            Glide.with(this.giftImage).load(message.gift.getImageUrl()).into(this.giftImage);
            this.giftCount.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(this.giftImage).clear(this.giftImage);
        }

    }

}
