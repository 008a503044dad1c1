/*
 * Binds gift messages on top of the base binding. For a GiftMessage, the payload's data object is
 * converted to a Gift, and Glide loads the gift's image URL into the gift view, with a gift icon
 * on error. The content text is then chosen by direction. Items that are not a GiftMessage get
 * only the base binding.
 */
package app.chat.message4;

import android.view.View;
import android.widget.ImageView;

import com.brivotec.gift.sdk.domain.Gift;

import org.json.JSONObject;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.GiftMessage;
import app.chat.message3.Message;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.parser.AppUtils;

import com.bumptech.glide.Glide;
public class GiftMessageHolder extends BaseMessageHolder {

    public final ImageView giftImageView;

    public GiftMessageHolder(View itemView) {
        super(itemView);
        giftImageView = (ImageView) findView(ViewIds.iv_gift);
    }

    @Override
    public void attachItem(Message item, int pos) {
        super.attachItem(item, pos);
        if (item instanceof GiftMessage) {
            GiftMessage message = (GiftMessage) item;
            JSONObject data = message.payload.optJSONObject("data");
            Gift gift = AppUtils.jsonToGift(data);

            // Using the application context ties this Glide request to the app's lifecycle rather
            // than to the view's.
            Glide.with(AppUtils.getAppContext())
                    .load(gift.getImageUrl())
                    .error(DrawableRes2.icon_gift)
                    .into(giftImageView);

            // Direction 258 selects the you_sent_a_gift string and 257 selects
            // you_received_a_gift. Any other value leaves contentView as the base binding set it.
            if (item.direction == 258) {
                contentView.setText(StringIds.you_sent_a_gift);
            } else if (item.direction == 257) {
                contentView.setText(StringIds.you_received_a_gift);
            }
        }
    }
}
