/*
 * Effect for gifts of type "lucky". It sums the sent counts of the batch's requests for one gift
 * and shows a dialog with that total for five seconds. A total of zero or less shows nothing;
 * instead it resets the view callback's state when that callback is a GiftEventAdapter.
 */
package app.gift.effect;

import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.gift.sdk.domain.Gift;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chatroom.gift.GiftItem;
import app.gift.event.GiftEventAdapter;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
public class LuckyGiftEffect extends GiftEffect {


    @Override
    public void showEffect(List<GiftSendRequest> sendRequests, SVGAImageView svgaImageView) {
        // Null or empty batches return at once, before the view is touched.
        if (!AppUtils.isNotEmptyCollection(sendRequests)) {
            return;
        }

        if (svgaImageView.getContext() == null) {
            return;
        }

        int coins = 0;
        // Only requests for the last request's gift are counted. For example, a sent count of 4
        // for gift B followed by 3 and 2 for gift A gives 5.
        for (GiftSendRequest request : this.filterSameGift(sendRequests)) {
            coins += request.sentCount;
        }

        if (coins <= 0) {
            if (svgaImageView.getCallback() instanceof GiftEventAdapter) {
                ((GiftEventAdapter) svgaImageView.getCallback()).clearState();
            }
        } else {
            (new LuckyGiftDialog(coins, svgaImageView)).show();
        }
    }


    public static class LuckyGiftFactory implements GiftEffectRegistry.GiftEffectFactory {

        @Override
        public boolean matches(GiftItem giftItem) {
            if (giftItem == null) {
                return false;
            } else {
                Gift gift = giftItem.gift;
                if (gift == null) {
                    return false;
                } else {
                    return "lucky".equals(gift.getType());
                }
            }
        }


        @Override
        public GiftEffect create() {
            return new LuckyGiftEffect();
        }
    }

    public static class LuckyGiftDialog extends BaseEffectDialog {

        /**
         * The total computed in showEffect, which is above zero whenever that method opens the
         * dialog.
         */
        public final int coinCount;


        @Override
        public int getLayoutId() {
            return LayoutIds.dialog_lucky_gift_effect;
        }


        @Override
        public void initView() {
            // The dialog closes itself after 5000 ms. dismiss also cancels this task if the dialog
            // is closed earlier.
            this.handler.postDelayed(this::dismiss, 5000L);
            ImageView ivIcon = (ImageView) this.findViewById(ViewIds.iv_icon);
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_lucky_gift_rewards).into(ivIcon);
            TextView coinView = (TextView) this.findViewById(ViewIds.reward_coin_tv);
            // Locale.US keeps the coin digits the same under every device locale.
            coinView.setText(String.format(Locale.US, "%d", this.coinCount));
        }

        public LuckyGiftDialog(int coinCount, SVGAImageView svgaView) {
            super(svgaView);
            this.coinCount = coinCount;
        }
    }
}
