/*
 * Binds a gift message: the content reads as the localized "sent" word followed by the gift title
 * in cyan, and the gift image and "X" count views are filled from the message's gift or cleared
 * when there is none.
 */
package app.chat.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.StringResources;
import app.chat.ViewIds;
import app.common.util.CommonUtils;
import app.social.ChatMessage;

import com.bumptech.glide.Glide;
public class GiftMessageHolder extends ChatMessageHolder {

    /**
     * Both views are looked up once in the constructor and rebound on every attachItem.
     */
    public ImageView giftImage;
    public TextView giftCount;

    public GiftMessageHolder(View itemView) {
        super(itemView);
        giftImage = (ImageView) findView(ViewIds.iv_gift_image);
        giftCount = (TextView) findView(ViewIds.tv_gift_count);
    }

    @Override
    public final void attachItem(ChatMessage item, int position) {
        super.attachItem(item, position);
        bindGiftMessage(item);
    }

    @Override
    public boolean canRecycle() {
        return false;
    }

    public void bindGiftMessage(ChatMessage message) {
        String preText = getContext().getString(StringResources.sent);
        String header = preText + " ";
        // A null title is appended as the text "null", since StringBuilder.append writes null that
        // way.
        String msg = CommonUtils.newStringBuilderFrom(header).append(message.title).toString();

        SpannableString spannableString = new SpannableString(msg);
        // Colors from just after the header to the end. Example: if the sent string is "Sent", the
        // header is "Sent " of length 5, and the title is colored from index 5 on.
        int startIndex = header.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6aedfb"));
        spannableString.setSpan(colorSpan, startIndex, msg.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);

        // The gift image and count are set only when a gift is present, and cleared otherwise.
        if (message.gift != null) {
            Glide.with(giftImage)
                .load(message.gift.getImageUrl())
                .into(giftImage);

            // Shows the count as "X" plus the number, for example "X3" for three gifts.
            giftCount.setText(CommonUtils.newStringBuilderFrom("X").append(message.gift.getCount()).toString());
        } else {
            // Clearing the Glide request keeps an image from an earlier bind out of a reused view.
            Glide.with(giftImage).clear(giftImage);
            giftCount.setText("");
        }
    }
}
