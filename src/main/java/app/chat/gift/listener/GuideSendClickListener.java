/*
 * Handles a click on the guide's send button by asking the gift dialog to send, then logging an
 * analytics event that carries the selected gift's id.
 */
package app.chat.gift.listener;

import android.os.Bundle;
import android.view.View;

import com.brivotec.chat.gift.mvp.view.ChatGiftsDialogFragment;
import com.brivotec.gift.sdk.domain.Gift;

import app.gift.send.GiftSendParams;
import app.chat.stats.ChatRoomAnalytics;

public final class GuideSendClickListener implements View.OnClickListener {

    public final ChatGiftsDialogFragment fragment;

    public GuideSendClickListener(ChatGiftsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.sendGift();
        // The request is read after sendGift has run, so the logged id is whatever
        // currentGiftRequest holds at that point. No event is logged when the request or its gift
        // is null.
        GiftSendParams params = this.fragment.currentGiftRequest;
        if (params != null) {
            Gift gift = params.gift;
            if (gift != null) {
                int giftId = gift.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("gift_id", giftId);
                ChatRoomAnalytics.logEvent("click_guide_send_gift", bundle);
            }
        }

    }
}
