/*
 * Binds an ask-gift message into a chat row. Outgoing messages show a fixed ask string and hide
 * the send button. Incoming ones show the sender's ask text or a hint and log a
 * "show_ask_gift_message" analytics event. They also expose a debounced send button that hands the
 * message to the AskGiftSendListener in listener. The gift image and price are filled in for both
 * directions.
 */
package app.videochat.gift.askview;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.gift.sdk.domain.Gift;

import app.analytics.events.CallEvents;
import app.chat.message.holder.BaseMessageHolder;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.videochat.gift.AskGiftSendListener;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.videochat.signal.SignalCenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
public class AskGiftViewHolder extends BaseMessageHolder<AskGiftMessage> {
    public AskGiftSendListener listener;
    public TextView sendButton;
    public ImageView imageView;
    public TextView priceView;

    @Override
    public void attachItem(final AskGiftMessage message, int position) {
        super.attachItem(message, position);
        // 258: outgoing message
        if (258 == message.direction) {
            this.contentView.setText(StringIds.ask_gift_ask_text);
        } else {
            // An empty ask text falls back to the ask_gift_text_hint string, and the text actually
            // shown is what goes into the event's display_text.
            String askText = message.askText;
            Log.e("SignalCreator", "getAskText: " + askText);
            if (TextUtils.isEmpty(askText)) {
                askText = AppUtils.getAppContext().getString(StringIds.ask_gift_text_hint);
            }
            this.contentView.setText(askText);
            String pageName;
            // The page is "pm" when SignalCenter has no peer id set and "video_1v1" otherwise.
            if (TextUtils.isEmpty(SignalCenter.getInstance().peerId)) {
                pageName = "pm";
            } else {
                pageName = "video_1v1";
            }
            String friendId = message.remoteId;
            Gift gift = message.gift;
            // A message without a gift reports gift_id -1.
            int giftId = gift != null ? gift.getId() : -1;
            Bundle params = new Bundle();
            params.putString("friend_id", friendId);
            params.putString("display_text", askText);
            params.putInt("gift_id", giftId);
            params.putString("page", pageName);
            CallEvents.trackEvent("show_ask_gift_message", params);
        }
        this.sendButton.setVisibility(258 == message.direction ? View.GONE : View.VISIBLE);
        // A new click listener is set on every bind because holders are reused, so each tap sends
        // the message currently bound. The listener field is read at click time, so it may be
        // assigned after binding.
        this.sendButton.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                if (AskGiftViewHolder.this.listener != null) {
                    AskGiftViewHolder.this.listener.onSendAskGift(message);
                }
            }
        });
        // Glide loads the gift image URL, or an empty string when there is no gift, center-cropped
        // into the image view.
        RequestManager requestManager = Glide.with(this.getContext());
        Gift gift = message.gift;
        ((RequestBuilder) requestManager.load(gift != null ? gift.getImageUrl() : "").centerCrop()).into(imageView);
        priceView.setText(String.valueOf(message.gift.getPrice()));
    }

    /**
     * Views are found once here. listener stays null until it is set from outside, and until then
     * taps do nothing.
     */
    public AskGiftViewHolder(View view) {
        super(view);
        sendButton = findView(ViewIds.ask_gift_send);
        imageView = findView(ViewIds.ask_gift_image);
        priceView = findView(ViewIds.ask_gift_price);
    }

}
