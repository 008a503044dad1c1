/*
 * Handles the server reply to claiming a free gift. Error code 81045 shows a long limit toast. Any
 * other non-null reply logs a free_gift_get analytics event with the gift id and sets the
 * new_free_gift flag in GiftConfig. A null response does nothing, and the error argument is not
 * read.
 */
package app.chatroom.main;

import android.os.Bundle;
import android.widget.Toast;

import app.chat.StringResources;
import app.chatroom.model.GiftSentEvent;
import app.parser.AppUtils;
import app.gift.config.GiftConfig;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ToastUtils;

import org.json.JSONObject;

public final class FreeGiftCallback implements Callback {
    public final ChatRoomPresenter presenter;
    public final GiftSentEvent giftInfo;

    @Override
    public final void onComplete(RequestError error, Object response) {
        ChatRoomPresenter presenter = this.presenter;
        GiftSentEvent gift = this.giftInfo;
        JSONObject object = (JSONObject) response;
        // 81045: the server reports that the free gift limit was reached
        if (object != null && object.optInt("err_code") == 81045) {
            ToastUtils.show(AppUtils.getAppContext(), presenter.getString(StringResources.gift_limit), Toast.LENGTH_LONG);
        } else if (object != null) {
            String giftId = String.valueOf(gift.giftId);
            Bundle bundle = new Bundle();
            bundle.putString("gift_id", giftId);
            ChatRoomAnalytics.logEvent("free_gift_get", bundle);
            GiftConfig.getInstance().putBoolean("new_free_gift", true);
        }
    }

    public FreeGiftCallback(ChatRoomPresenter presenter, GiftSentEvent freeGift) {
        this.presenter = presenter;
        this.giftInfo = freeGift;
    }
}
