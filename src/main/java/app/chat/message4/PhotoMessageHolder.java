/*
 * Binds a LockedImageMessage in one of two modes. A locked message with direction 257 shows the
 * price layout with a formatted pay tip and removes the click listener. It loads the payload
 * front_cover, or a bundled asset when that is empty, blurred if need_blur is set. Every other
 * message hides the price layout, updates the read flag when the direction is 258, loads thumb_url
 * and installs an ImagePreviewClickListener. Both modes use the same placeholder colour and
 * failed-image drawable.
 */
package app.chat.message4;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.LockedImageMessage;
import app.chat.scan.BlurTransformation;
import app.chat2.ColorIds;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat2.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
public class PhotoMessageHolder extends BaseMessageHolder<LockedImageMessage> {

    public final ImageView imageView;
    public final View priceLayout;
    public final TextView priceView;
    public final ImageView unreadFlag;

    public PhotoMessageHolder(View view) {
        super(view);
        imageView = view.findViewById(ViewIds.iv_image_content);
        priceLayout = view.findViewById(ViewIds.price_layout);
        priceView = view.findViewById(ViewIds.call_price_tv);
        unreadFlag = view.findViewById(ViewIds.read_flag_iv);
    }

    @Override
    public void attachItem(final LockedImageMessage message, int index) {
        super.attachItem(message, index);

        // Both conditions must hold. A locked message with any other direction goes to the second
        // branch, where it shows thumb_url with preview enabled.
        if (message.isLocked() && message.direction == 257) {
            priceLayout.setVisibility(View.VISIBLE);
            // Clearing the listener matters for recycled rows, which may still carry a preview
            // listener from an unlocked item bound earlier.
            imageView.setOnClickListener(null);
            // The photo_pay_tips string is used as a format pattern, with getPrice() as its single
            // argument.
            String tipsText = String.format(
                    getContext().getString(StringIds.photo_pay_tips),
                    message.getPrice()
            );
            priceView.setText(tipsText);

            String imgUrl = message.payload != null ? message.payload.optString("front_cover") : "";
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = "file:///android_asset/alasla_img_likeme_naked_girls_1.png";
            }
            // need_blur is false when the payload is null or lacks the key, because optBoolean
            // defaults to false.
            boolean needBlur = message.payload != null && message.payload.optBoolean("need_blur");

            RequestBuilder request = Glide.with(imageView)
                    .load(imgUrl)
                    .placeholder(ColorIds.color_e4e4e4)
                    .error(DrawableRes2.icon_chat_img_failed);

            // The blur is added as a transform in RequestOptions, so Glide transforms the loaded
            // image before it is set on the view.
            if (needBlur) {
                BlurTransformation transformation = new BlurTransformation(getContext());
                request = request.apply(new RequestOptions().transform(transformation));
            }
            request.into(imageView);
        }
        else {
            priceLayout.setVisibility(View.GONE);
            if ( message.direction == 258 ) {
                // unreadFlag is null when the layout has no read_flag_iv view, hence the check.
                // Its background shows the unread icon while the message is locked and the read
                // icon otherwise.
                if (unreadFlag != null ) {
                    unreadFlag.setBackgroundResource(message.isLocked() ? DrawableRes2.alaska_icon_unread : DrawableRes2.alaska_icon_read);
                }
            }

            String imgUrl = message.payload != null ? message.payload.optString("thumb_url") : "";
            Glide.with(imageView)
                    .load(imgUrl)
                    .placeholder(ColorIds.color_e4e4e4)
                    .error(DrawableRes2.icon_chat_img_failed)
                    .into(imageView);

            // Only this branch sets a preview click listener; the locked branch clears it.
            imageView.setOnClickListener(new ImagePreviewClickListener(this, message));
        }
    }

}
