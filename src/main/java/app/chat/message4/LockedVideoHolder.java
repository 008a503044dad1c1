/*
 * Binds a preview-able locked video message and opens the right screen on tap. The thumbnail and
 * price banner come from the message payload, and the banner is hidden once the message's
 * `unlocked` flag is set. A tap reads that flag at click time: unlocked messages open a full video
 * preview with just the video URI, and locked ones log an analytics event and open an unlock
 * screen with the URI, message id and type, preview length, price and friend id. Both screens are
 * started by class name within the app's own package.
 */
package app.chat.message4;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.PreviewLockedVideoMessage;
import app.chat2.ColorIds;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.util2.SingleClickListener;

public class LockedVideoHolder extends BaseMessageHolder<PreviewLockedVideoMessage> {

    public final ImageView contentImage;
    public final View priceLayout;
    public final TextView callPriceText;

    public LockedVideoHolder(View itemView) {
        super(itemView);
        this.contentImage = itemView.findViewById(ViewIds.iv_image_content);
        this.priceLayout = itemView.findViewById(ViewIds.price_layout);
        this.callPriceText = itemView.findViewById(ViewIds.call_price_tv);
    }

    @Override
    public void attachItem(PreviewLockedVideoMessage message, int position) {
        super.attachItem(message, position);
        String thumailUrl = message.payload == null ? "" : message.payload.optString("thumb_url");
        Glide.with(this.contentImage)
                .load(thumailUrl)
                .placeholder(ColorIds.color_e4e4e4)
                .error(DrawableRes2.icon_chat_img_failed)
                .into(this.contentImage);

        // The banner shows while the video is still locked and is hidden once `unlocked` is true.
        this.priceLayout.setVisibility(message.getBoolean("unlocked") ? View.GONE : View.VISIBLE);
        // A missing payload shows a price of 0 in the banner text.
        String tips = String.format(getContext().getString(StringIds.video_pay_tips), message.payload == null ? 0 : message.payload.optInt("price"));
        this.callPriceText.setText(tips);

        // The listener keeps the message object and checks `unlocked` only when tapped, so an
        // unlock that changes the message after binding takes effect without rebinding.
        this.contentImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (message.getBoolean("unlocked")) {
                    IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.instance);
                    builder.putParcelable("mMediaUri", Uri.parse(message.payload == null ? "" : message.payload.optString("video_url")));
                    Context context = v.getContext();
                    // The request code is set to -1 before `build` and read back after it, which
                    // sends the launch down the plain `startActivity` path unless `build` changes
                    // it.
                    builder.requestCode = -1;

                    Intent intent = builder.build();
                    final int requestCode = builder.requestCode;
                    // The target activity is named by string inside the current package, so
                    // renaming that class breaks this tap without any compile error.
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.video.VideoPreviewActivity"));
                    // Starting an activity from a non-Activity context needs
                    // `FLAG_ACTIVITY_NEW_TASK`.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // A failed launch, such as when the named activity does not exist, is only
                    // logged, and the tap then does nothing.
                    try {
                        if (-1 == requestCode || !(context instanceof Activity)) {
                            context.startActivity(intent);
                        } else {
                            ((Activity) context).startActivityForResult(intent, requestCode);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // The click event is logged before the unlock screen opens and is tagged with
                    // the friend id and message id.
                    CommonUtils.sendBundleEventF("friend_id", message.remoteId, "msg_id", message.getId(), "click_to_preview_locked_video");
                    IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.instance);
                    builder.putParcelable("mMediaUri", Uri.parse(message.payload == null ? "" : message.payload.optString("video_url")));
                    builder.putString("mMsgId", message.getId());
                    builder.putString("mMsgType", message.type);
                    // The preview length and price default to 0 when the payload is missing.
                    builder.putInt("mPreviewDuration", message.payload == null ? 0 : message.payload.optInt("preview_second"));
                    builder.putInt("mPrice", message.payload == null ? 0 : message.payload.optInt("price"));
                    builder.putString("mFriendId", message.remoteId);
                    Context context = v.getContext();
                    builder.requestCode = -1;

                    Intent intent = builder.build();
                    final int requestCode = builder.requestCode;
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.video.UnlockPreviewActivity"));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    try {
                        if (-1 == requestCode || !(context instanceof Activity)) {
                            context.startActivity(intent);
                        } else {
                            ((Activity) context).startActivityForResult(intent, requestCode);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
}
