/*
 * Handles the reply to a gift-code check: it closes the loading indicator, then reports the code
 * as failed, valid or not valid to the presenter's view.
 */
package chat.message.action;

import com.video.live.ui.message.chat.detail.list.GiftCodePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class GiftCodeCheckCallback implements Callback {
    public final GiftCodePresenter presenter;
    public final String giftCode;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        GiftCodePresenter giftCodePresenter = this.presenter;
        String str = this.giftCode;
        JSONObject response = (JSONObject) obj;
        // The loading indicator is dismissed first on every path, including a null reply.
        giftCodePresenter.getView().dimissLoading();
        if (response == null) {
            // A null reply, as when the request fails, is treated as a failed open.
            giftCodePresenter.getView().onGiftCodeOpenFailed();
        } else if (response.optJSONObject("data") != null) {
            // The code counts as checked-valid only when limit_duration is above 0: 3600 gives
            // true, while 0 or a missing value gives false.
            giftCodePresenter.getView().onGiftCodeChecked(response.optJSONObject("data").optLong("limit_duration") > 0, str);
        } else if (response.optInt("err_code") == 81039) {
            giftCodePresenter.getView().onGiftCodeChecked(false, str);
        }
    }

    public GiftCodeCheckCallback(GiftCodePresenter giftCodePresenter, String str) {
        this.presenter = giftCodePresenter;
        this.giftCode = str;
    }
}
