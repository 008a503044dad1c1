/*
 * Handles the reply to sending a gift code. When the reply allows the grant, it passes the gift id
 * and the pending message to the view's onSendGiftCode, then dismisses the loading indicator.
 */
package chat.message.action;

import com.video.live.ui.message.chat.detail.list.GiftCodePresenter;

import app.chat.message3.SendGiftCodeMessage;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

import org.json.JSONObject;

public final class SendGiftCodeCallback implements Callback {
    public final GiftCodePresenter presenter;
    public final SendGiftCodeMessage message;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        GiftCodePresenter giftCodePresenter = this.presenter;
        SendGiftCodeMessage sendGiftCodeMessage = this.message;
        JSONObject response = (JSONObject) obj;
        Objects.requireNonNull(giftCodePresenter);
        // A null reply or one with no data skips the send and only closes the loading indicator.
        if (response != null && response.optJSONObject("data") != null) {
            JSONObject data = response.optJSONObject("data");
            boolean opt = data.optBoolean("allow_grant");
            String optionGiftId = data.optString("gift_id");
            // A false or missing allow_grant means nothing is sent, and an empty gift id is passed
            // as given.
            if (opt) {
                giftCodePresenter.getView().onSendGiftCode(optionGiftId, sendGiftCodeMessage);
            }
        }
        // The loading indicator is dismissed after every branch, so it always closes.
        giftCodePresenter.getView().dimissLoading();
    }

    public SendGiftCodeCallback(GiftCodePresenter giftCodePresenter, SendGiftCodeMessage sendGiftCodeMessage) {
        this.presenter = giftCodePresenter;
        this.message = sendGiftCodeMessage;
    }
}
