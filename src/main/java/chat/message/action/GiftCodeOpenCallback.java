/*
 * Handles the reply to opening a gift-code message. Success passes the message together with the
 * reply's scene channel, text and time limit to the view. A reply with no data and err_code 81039
 * marks the code not valid. Any other outcome ends in onGiftCodeOpenFailed.
 */
package chat.message.action;

import com.video.live.ui.message.chat.detail.list.GiftCodePresenter;

import app.chat.message3.GiftCodeMessage;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class GiftCodeOpenCallback implements Callback {
    public final GiftCodePresenter presenter;
    public final GiftCodeMessage giftMessage;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        GiftCodePresenter giftCodePresenter = this.presenter;
        GiftCodeMessage giftCodeMessage = this.giftMessage;
        JSONObject response = (JSONObject) obj;
        // The loading indicator closes before any branch, so every outcome leaves it hidden.
        giftCodePresenter.getView().dimissLoading();
        if (response != null) {
            if (response.optJSONObject("data") != null) {
                JSONObject data = response.optJSONObject("data");
                // Missing fields arrive as optString's empty string or optLong's 0 and are passed
                // on unchanged.
                giftCodePresenter.getView().onGiftCodeOpen(giftCodeMessage, data.optString("scene_channel"), data.optString("text"), data.optLong("limit_duration"));
                return;
            } else if (response.optInt("err_code") == 81039) {
                giftCodePresenter.getView().onGiftCodeChecked(false, giftCodeMessage.getGiftCode());
                return;
            }
        }
        // This runs for a null reply and for a reply with no data and any other err_code.
        giftCodePresenter.getView().onGiftCodeOpenFailed();
    }

    public GiftCodeOpenCallback(GiftCodePresenter giftCodePresenter, GiftCodeMessage giftCodeMessage) {
        this.presenter = giftCodePresenter;
        this.giftMessage = giftCodeMessage;
    }
}
