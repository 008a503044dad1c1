/*
 * Binds a video message that may be locked behind a price. Incoming locked messages show a price
 * banner over an optionally blurred cover and ignore taps. Every other case shows the thumbnail,
 * opens a preview on tap and, for outgoing messages, shows a read flag.
 */
package app.chat.message4;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.LockedVideoMessage;
import app.chat.scan.BlurTransformation;
import app.chat2.ColorIds;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat2.ViewIds;

public class LockedMediaHolder extends BaseMessageHolder<LockedVideoMessage> {

    public final ImageView contentImage;
    public final View priceLayout;
    public final TextView callPriceText;
    public final ImageView readFlag;

    public LockedMediaHolder(View itemView) {
        super(itemView);
        this.contentImage = itemView.findViewById(ViewIds.iv_image_content);
        this.priceLayout = itemView.findViewById(ViewIds.price_layout);
        this.callPriceText = itemView.findViewById(ViewIds.call_price_tv);
        this.readFlag = itemView.findViewById(ViewIds.read_flag_iv);
    }

    @Override
    public void attachItem(LockedVideoMessage message, int position) {
        super.attachItem(message, position);
        // The price branch is taken only for a locked message with direction 257. For example, a
        // locked message with direction 258 still shows its thumbnail here and uses the read flag
        // to show that it is still locked.
        if (!message.isLocked() || message.direction != 257) {
            this.priceLayout.setVisibility(View.GONE);
            // The flag view is optional in the layout, so it is null-checked. A locked outgoing
            // item shows the unread icon, and an unlocked one shows the read icon.
            if (message.direction == 258 && this.readFlag != null) {
                this.readFlag.setBackgroundResource(message.isLocked() ? DrawableRes2.alaska_icon_unread : DrawableRes2.alaska_icon_read);
            }

            // A missing payload yields an empty URL instead of a null dereference; Glide then
            // falls back to its placeholder or error drawable.
            String cover = message.payload == null ? "" : message.payload.optString("thumb_url");
            RequestBuilder request = Glide.with(contentImage).load(cover).placeholder(ColorIds.color_e4e4e4).error(DrawableRes2.icon_chat_img_failed);
            request.into(contentImage);
            contentImage.setOnClickListener(new VideoPreviewClickListener(this, message));
        } else {
            this.priceLayout.setVisibility(View.VISIBLE);
            // Rows are recycled, so the preview listener from an earlier unlocked binding has to
            // be cleared here or a tap would still open the preview.
            contentImage.setOnClickListener(null);
            // The price fills the format argument in the `video_pay_tips` string.
            String tips = String.format(getContext().getString(StringIds.video_pay_tips), message.getPrice());
            this.callPriceText.setText(tips);

            String locked_url = message.payload == null ? "" : message.payload.optString("front_cover");
            // When the payload has no `front_cover`, a bundled asset image is used as the cover.
            if (TextUtils.isEmpty(locked_url)) {
                locked_url = "file:///android_asset/alasla_img_likeme_naked_girls_1.png";
            }
            // The cover is blurred only when the payload explicitly sets `need_blur`; a missing
            // payload means no blur.
            boolean needBlur = message.payload != null && message.payload.optBoolean("need_blur");
            RequestBuilder option = Glide.with(contentImage).load(locked_url).placeholder(ColorIds.color_e4e4e4).error(DrawableRes2.icon_chat_img_failed);
            if (needBlur) {
                BlurTransformation blurTransformation = new BlurTransformation(getContext());
                option = option.apply(RequestOptions.bitmapTransform(blurTransformation));
            }
            option.into(contentImage);
        }
    }
}
