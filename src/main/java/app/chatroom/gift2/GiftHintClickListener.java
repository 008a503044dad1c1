/*
 * Handles a click on a gift's hint. When the gift has a non-empty hint URL, it logs a
 * click_gift_tips analytics event carrying the gift id and posts the URL on the default EventBus.
 */
package app.chatroom.gift2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.gift.sdk.domain.Gift;

import org.greenrobot.eventbus.EventBus;

import app.chatroom.model.EventPayload;
import app.gift.list.GiftClickHandler;
import app.chat.stats.ChatRoomAnalytics;

import java.util.List;

public final class GiftHintClickListener implements GiftClickHandler {
    public static final GiftHintClickListener INSTANCE = new GiftHintClickListener();

    @Override
    public final void onGiftClick(View view, Gift gift) {
        List<Gift> gifts = GiftManager.gifts;

        if (gift != null && !TextUtils.isEmpty(gift.getHintUrl())) {
            String hintUrl = gift.getHintUrl();
            int giftId = gift.getId();

            Bundle bundle = new Bundle();
            bundle.putString("gift_id", String.valueOf(giftId));
            ChatRoomAnalytics.logEvent("click_gift_tips", bundle);
            // Hint URLs starting with "http", which includes https, are posted with type 1; all
            // others are posted with type 2.
            if (hintUrl.startsWith("http")) {
                EventBus.getDefault().post(new EventPayload(1, hintUrl));
            } else {
                EventBus.getDefault().post(new EventPayload(2, hintUrl));
            }
        }
    }
}
